/*
 * Lets the user pick saved check-in names for a hotel order and returns them to the caller. On
 * start it queries the server for the user's saved names and shows them through an adapter that is
 * given selectedNames and the personNum passed in by the caller. Typing a name and confirming puts
 * it at the top of the list, saves it on the server and rebuilds the adapter. The float button
 * returns selectedNames as the name extra with RESULT_OK.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.PersonChoseAdapter;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.bean.PersonNameBean;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelPersonChoseActivity extends Activity {
	Context context;
	EditText nameInput;
	ListView nameList;
	int personNum;
	ArrayList<String> allNames = new ArrayList<String>();
	/**
	 * Shared with every adapter built here, and returned as it stands by the float button.
	 */
	ArrayList<String> selectedNames = new ArrayList<String>();
	PersonChoseAdapter adapter;
	private Button confirmButton;
	private String TAG = HotelPersonChoseActivity.class.getSimpleName();
	/**
	 * Request modes for sendRequest; MODE_QUERY's value 0 is also the handler message that the
	 * confirm button posts.
	 */
	private final int MODE_QUERY = 0;
	private final int MODE_CREATE = 1;
	
	private void initViews() {
		ImageView back = (ImageView) findViewById(R.id.title_zz_iv);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.title_center_tv))
				.setText(R.string.person_chose_title);
		((TextView) findViewById(R.id.float_btn_tv))
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("name", selectedNames);
						setResult(RESULT_OK, intent);
						finish();
					}
				});
		nameInput = (EditText) findViewById(R.id.et_name_input);

		nameList = (ListView) findViewById(R.id.lv_names);

		adapter = new PersonChoseAdapter(allNames, context, selectedNames,
				personNum);
		
		nameList.setAdapter(adapter);

		confirmButton = (Button) findViewById(R.id.bt_confirm);
		confirmButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = nameInput.getText().toString();
				if (!TextUtils.isEmpty(name)) {
					// New names go to index 0, so they show above the names loaded from the
					// server.
					allNames.add(0, name);
					handler.sendEmptyMessage(0);
				}
			}
		});
		sendRequest(MODE_QUERY);
	}

	/**
	 * MODE_CREATE saves the name currently in the input box and ignores the response; MODE_QUERY
	 * appends each returned name to allNames and refreshes the list.
	 */
	final void sendRequest(int mode) {
		switch (mode) {
		case MODE_CREATE:
			HashMap<String, String> createParams = new HashMap<String, String>();
			createParams.put("token", PrefsHelper.getToken(context));
			createParams.put("checkPeopleName",
					nameInput.getText().toString());
			HttpRequestManager.getInstance(getApplicationContext())
					.postRequest("http://203.0.113.1/hotel/checkPeople/create.check", TAG,
							new StringCallback() {
								@Override
								public void onSuccess(String object) {
								}
							}, createParams);
			break;
		case MODE_QUERY:
			HashMap<String, String> queryParams = new HashMap<String, String>();
			queryParams.put("token", PrefsHelper.getToken(this));
			HttpRequestManager.getInstance(getApplicationContext())
					.postRequest("http://203.0.113.1/hotel/checkPeople/query.check", TAG,
							new StringCallback() {
								@Override
								public void onSuccess(String object) {
									List<PersonNameBean> names = JsonParser
											.parsePersonNames(object, context);
									for (int i = 0, size = names.size(); i < size; i++) {
										allNames.add(names.get(i)
												.getCheckPeopleName());
									}
									adapter.notifyDataSetChanged();
								}
							}, queryParams);
			break;
		default:
			break;
		}
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MODE_QUERY:
				// The create request has to go out before the input is cleared below, since it
				// reads the name from the input box.
				sendRequest(MODE_CREATE);
				adapter = null;
				// A fresh adapter over the same lists replaces the old one, so the list redraws
				// with the new name first.
				adapter = new PersonChoseAdapter(allNames, context,
						selectedNames, personNum);
				nameList.setAdapter(adapter);
				nameInput.setText("");
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_person_chose);
		context = this;
		// Defaults to 0 when the caller passes no person_num.
		personNum = getIntent().getIntExtra("person_num", 0);
		initViews();
	}
}
