/*
 * Shows a static tips page: it sets the layout, wires the toolbar and sets the title.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.view.View;

import com.cd.zhiai_zone.R;

public class SavetyTipsActivity extends ToolsBarZhiaiZoneActivity {

	
	private void initTitle(){
		setTitle(R.string.title_saveti);
	}
	@Override
	public void onClick(View v) {
		// Back navigation is handled by the base class. This screen adds no click cases of its
		// own.
		super.onClick(v);
		switch(v.getId()){
			 
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_saveti);
			// The toolbar must be initialised before initTitle, because setTitle reads the stored
			// activity reference.
			initToolbar(this);
			initTitle();
	}

}
