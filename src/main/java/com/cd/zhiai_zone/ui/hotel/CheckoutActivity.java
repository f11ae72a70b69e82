/*
 * Shows the guest's current room number and lets them confirm check-out. On creation it finds the
 * views and then posts the saved session token to a lock-query endpoint. The parsed response fills
 * the room-number text. Pressing the confirm button posts the same token to a check-out endpoint.
 * On success it opens the check-out result screen and closes itself.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.bean.DoorPwdBean;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;

import java.util.HashMap;

public class CheckoutActivity extends ToolsBarZhiaiZoneActivity {

	/**
	 * Passed as the request tag for the lock query; the check-out request passes an empty string
	 * instead.
	 */
	private String tag = CheckoutActivity.class.getSimpleName();

	TextView roomNumberView;
	private Button checkoutButton;

	/**
	 * Set in onCreate before either request is made, because the token lookups and both callbacks
	 * read it.
	 */
	Context context;

	/**
	 * 查询门锁信息，显示当前房间号
	 */
	private void queryLockStatus() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("token", PrefsHelper.getToken(context));

		HttpRequestManager.getInstance(context).postRequest(
				"http://203.0.113.10/hotel/lock/query.check", tag, new StringCallback() {

					@Override
					public void onSuccess(String result) {
						DoorPwdBean doorPwd = JsonParser.parseDoorPwd(result,
								context);
						// The room number from the parsed DoorPwdBean fills the placeholder in the
						// current_room_number string resource.
						roomNumberView.setText(String.format(
								getString(R.string.current_room_number),
								doorPwd.getRoomNumber()));
					}
				}, params);
	}

	private void initViews() {
		setTitle(R.string.check_out);

		roomNumberView = (TextView) findViewById(R.id.current_room_number);
		checkoutButton = (Button) findViewById(R.id.btn_check_out_confirm);
		// The listener is the activity itself, so taps reach onClick below.
		checkoutButton.setOnClickListener(this);
	}

	/**
	 * 发送离店请求
	 */
	private void checkOut() {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("token", PrefsHelper.getToken(context));

		HttpRequestManager.getInstance(context).postRequest(
				"http://203.0.113.10/hotel/hotelService/checkOut.check", "", new StringCallback() {

					@Override
					public void onSuccess(String result) {
						super.onSuccess(result);
						Intent intent = new Intent(context,
								CheckoutResponseActivity.class);
						startActivity(intent);
						// Finishing here takes this screen off the back stack, so leaving the
						// result screen does not return to it.
						finish();
					}
				}, params);
	}

	@Override
	public void onClick(View v) {
		// The base class handler runs first; only the confirm button id starts the check-out
		// request.
		super.onClick(v);
		switch (v.getId()) {

		case R.id.btn_check_out_confirm:
			checkOut();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_out);

		context = this;

		initToolbar(this);
		initViews();
		// Runs after initViews because its callback writes to roomNumberView, which must already
		// be found.
		queryLockStatus();
	}

}
