/*
 * Shows a static coin-rules page with the shared toolbar and title, opened from the coin screen's
 * rules link.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;

import com.cd.zhiai_zone.R;

public class ZhiaiCoinRuleActivity extends ToolsBarZhiaiZoneActivity {

	private void initTitle(){
		setTitle(R.string.title_zhiai_coin_rule);
		}
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_zhiai_coin_rule);
			// The toolbar is set up before the title, because setTitle uses the activity that
			// initToolbar stores.
			initToolbar(this);
			initTitle();
		}

}
