package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;

import com.cd.zhiai_zone.R;

/**
 * Feedback page from the me tab; a title bar and its title.
 */
public class FeedbackActivity extends ToolsBarZhiaiZoneActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same setup order as the other me-tab pages: layout, toolbar, then title.
		setContentView(R.layout.activity_feedback);
		initToolbar(this);
		setTitle(R.string.title_feedback);
	}
}
