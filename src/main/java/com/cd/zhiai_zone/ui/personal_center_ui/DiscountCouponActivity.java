package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;

import com.cd.zhiai_zone.R;

/**
 * Coupons page from the me tab; a title bar and its title.
 */
public class DiscountCouponActivity extends ToolsBarZhiaiZoneActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set first, then initToolbar, then the title, the same order as the other
		// me-tab pages.
		setContentView(R.layout.activity_discount_coupon);
		initToolbar(this);
		setTitle(R.string.title_discount_coupon);
	}
}
