/*
 * Shows an existing cleaning booking from a JSON string in the "data" intent extra and lets the
 * guest cancel it. The "message" and "roomNumber" fields fill two text views. Cancelling posts the
 * session token to a cancel endpoint and closes the screen on success.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已经有清扫服务的详情界面
 */
public class CleanRoomServiceInfoActivity extends ToolsBarZhiaiZoneActivity {

	private Button cancelButton;

	private TextView roomNumberView;

	private TextView messageView;

	private String data;

	private Context context;

	private void initViews() {
		setTitle(R.string.clean_room_my);

		cancelButton = (Button) findViewById(R.id.btn_clean_clean_service_cacel);
		cancelButton.setOnClickListener(this);

		roomNumberView = (TextView) findViewById(R.id.tv_forwards_room_number);
		messageView = (TextView) findViewById(R.id.tv_clean_service_info);

		try {
			JSONObject json = new JSONObject(data);
			messageView.setText(json.getString("message"));
			// roomNumber must be a JSON number; for example 302 becomes the text "302".
			String roomNumber = json.getInt("roomNumber") + "";
			roomNumberView.setText(roomNumber);

		} catch (JSONException e) {
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

		case R.id.btn_clean_clean_service_cacel:
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("token", PrefsHelper.getToken(context));

			HttpRequestManager.getInstance(context).postRequest(
					"http://203.0.113.10/hotel/hotelService/cancelSweepService.check", "", new StringCallback() {

				@Override
				public void onSuccess(String result) {
					finish();
				}
			}, params);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clean_clean_service_info);

		// Read before initViews, which parses this string.
		data = getIntent().getStringExtra("data");

		context = this;

		initToolbar(this);
		initViews();
	}

}
