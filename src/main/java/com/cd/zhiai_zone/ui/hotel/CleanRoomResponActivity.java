/*
 * Confirmation screen after a cleaning booking; its button only closes the screen.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;

public class CleanRoomResponActivity extends ToolsBarZhiaiZoneActivity {

	private Button confirmButton;

	private void initViews() {
		setTitle(R.string.clean_room_my);
		confirmButton = (Button) findViewById(R.id.btn_clean_clean_response);

		// Taps go through onClick below, which calls the base handler first and finishes only for
		// this button's id.
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_clean_clean_response:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clean_clean_response);

		initToolbar(this);
		initViews();
	}
}
