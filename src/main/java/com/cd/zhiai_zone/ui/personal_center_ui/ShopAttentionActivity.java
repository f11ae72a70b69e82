/*
 * Shows a static shop-attention page with the shared toolbar and a title.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;

import com.cd.zhiai_zone.R;

public class ShopAttentionActivity extends ToolsBarZhiaiZoneActivity {

	private void initTitle(){
		setTitle(R.string.title_shop_attention);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_shop_attention);
			// initToolbar comes first because setTitle depends on the activity it stores.
			initToolbar(this);
			initTitle();
		}

}
