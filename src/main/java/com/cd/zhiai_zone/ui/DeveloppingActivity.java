package com.cd.zhiai_zone.ui;

import android.os.Bundle;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;

/**
 * "Feature in development" page (HotelOrderActivity); a title bar and its title.
 */
public class DeveloppingActivity extends ToolsBarZhiaiZoneActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_developping);
		// This follows setContentView, so the toolbar set-up runs against an inflated layout.
		initToolbar(this);
		setTitle(R.string.title_developping);
	}
}
