/*
 * Gives every screen in this package a toolbar: a back button that finishes the screen and a title
 * TextView. Subclasses call initToolbar after setContentView. Only then can setTitle and the back
 * button work, since both use the activity stored there. Subclass onClick overrides call
 * super.onClick first so the back button keeps working.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cd.zhiai_zone.R;

/**
 * @Route 基础页面所需资源（工具栏）
 **/
public class ToolsBarZhiaiZoneActivity extends AppCompatActivity implements View.OnClickListener{

	/**
	 * Null until initToolbar runs. Both onClick's back case and setTitle dereference it.
	 */
	private Activity activity;
	/**
	 * Must be called after setContentView, because it looks up nav_back in the current layout.
	 */
	public void initToolbar(Activity activity) {
		this.activity = activity;

		View tbBackView = findViewById(R.id.nav_back);

		tbBackView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only nav_back is handled here. Subclasses handle their own view ids after calling super.
		switch (v.getId()) {
		case R.id.nav_back:
			// Navi click
			activity.finish();
			break;
		default:
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

		}
	}

	@Override
	public void setTitle(int title) {
		// Overrides the platform title to write into the layout's nav_title view instead. It
		// requires initToolbar to have run first.
		TextView titleText = (TextView) activity.findViewById(R.id.nav_title);
		titleText.setText(title);
	}
}
