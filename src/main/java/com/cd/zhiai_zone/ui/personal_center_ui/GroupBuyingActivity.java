package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;

import com.cd.zhiai_zone.R;

/**
 * Group-buying tickets page from the me tab; a title bar and its title.
 */
public class GroupBuyingActivity extends ToolsBarZhiaiZoneActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout first, then toolbar and title, matching the other pages of the me tab.
		setContentView(R.layout.activity_group_buying);
		initToolbar(this);
		setTitle(R.string.title_group_buying);
	}
}
