package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;

import com.cd.zhiai_zone.R;

/**
 * Watched goods page from the me tab; a title bar and its title.
 */
public class GoodsAttentionActivity extends ToolsBarZhiaiZoneActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout goes in before initToolbar and setTitle, as on the other pages of this tab.
		setContentView(R.layout.activity_goods_attention);
		initToolbar(this);
		setTitle(R.string.title_goods_attention);
	}
}
