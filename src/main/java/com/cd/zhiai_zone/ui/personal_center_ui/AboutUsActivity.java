/*
 * Shows the about page under the shared title bar, with the version text made by filling the
 * about_version format with the version string resource.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.widget.TextView;

import com.cd.zhiai_zone.R;

/**
 * About page from MoreSettingsActivity: shows the app version.
 */
public class AboutUsActivity extends ToolsBarZhiaiZoneActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		initToolbar(this);
		setTitle(R.string.title_about_us);
		TextView versionText = (TextView) findViewById(R.id.tv_cur_version);
		versionText.setText(getString(R.string.about_version, getString(R.string.version)));
	}
}
