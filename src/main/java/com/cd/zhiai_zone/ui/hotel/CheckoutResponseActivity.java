/*
 * Result screen opened after a successful check-out; its single button just closes it.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;

public class CheckoutResponseActivity extends ToolsBarZhiaiZoneActivity {

	private Button confirmButton;

	private void initViews() {
		setTitle(R.string.check_out);
		confirmButton = (Button) findViewById(R.id.btn_check_out_response_response);

		// An anonymous listener handles this button directly, so the activity's own onClick is not
		// used for it.
		confirmButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_out_response);

		initToolbar(this);
		initViews();
	}
}
