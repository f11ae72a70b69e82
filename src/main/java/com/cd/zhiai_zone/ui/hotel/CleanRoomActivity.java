/*
 * Books a room-cleaning appointment. Tapping the date row fills a list with dates from DateUtil
 * for the current time and shows it. Picking an entry copies it into the date text and cleanTime
 * and hides the list. Submitting reads the date back from the text view and shows a toast if it is
 * empty. Otherwise it posts the token, the date, the service type "sweep" and the remark. On
 * success it stores cleanTime in preferences, opens the response screen and finishes.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.StringAdapter;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.util.DateUtil;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.views.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CleanRoomActivity extends ToolsBarZhiaiZoneActivity {

	private String tag = CleanRoomActivity.class.getSimpleName();

	private Button submitButton;

	String cleanTime;

	TextView dateText;
	/**
	 * This same list instance is handed to the adapter, so it is changed in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	List<String> dateItems = new ArrayList<String>();

	private RelativeLayout dateLayout;

	ListView dateList;
	private StringAdapter dateAdapter;

	private ClearEditText remarkEdit;

	private String selectedDate;

	Context context;

	private void initViews() {
		setTitle(R.string.clean_room_my);

		remarkEdit = (ClearEditText) findViewById(R.id.clean_edittext);

		submitButton = (Button) findViewById(R.id.btn_clean_submit);
		submitButton.setOnClickListener(this);

		dateLayout = (RelativeLayout) findViewById(R.id.clean_date_layout);
		dateLayout.setOnClickListener(this);

		dateText = (TextView) findViewById(R.id.clean_date_txt);

		dateList = (ListView) findViewById(R.id.clean_date_list);
		// The cast holds because dateItems is created as an ArrayList above.
		dateAdapter = new StringAdapter((ArrayList<String>) dateItems, context);
		dateList.setAdapter(dateAdapter);

		dateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				dateText.setText(dateItems.get(position));
				cleanTime = dateItems.get(position);
				// INVISIBLE hides the list but keeps its space in the layout.
				dateList.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * 保存预约信息
	 */
	private void submit() {

		// The date comes from the text view, which a pick sets to the same value as cleanTime.
		selectedDate = dateText.getText().toString();

		if (TextUtils.isEmpty(selectedDate)) {
			ToastUtil.showToast(context,
					getString(R.string.plese_select_clean_time));
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("token", PrefsHelper.getToken(context));
			params.put("precontractDate", selectedDate);
			params.put("typeCodes", "sweep");
			params.put("remark", remarkEdit.getText().toString());

			HttpRequestManager.getInstance(context).postRequest(
					"http://203.0.113.10/hotel/hotelService/precontract.check", tag, new StringCallback() {

				@Override
				public void onSuccess(String result) {

					// Saved under the clean_time key; appending "" makes the value a String.
					PrefsHelper.putString(context, "clean_time",
							cleanTime + "");
					navigateToResponse();
					finish();
				}
			}, params);
		}
	}

	/**
	 * Opens the cleaning response screen and finishes this activity so it is not on the back stack
	 * behind it.
	 */
	final void navigateToResponse() {
		Intent intent = new Intent(this, CleanRoomResponActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

		case R.id.clean_date_layout:
			dateList.setVisibility(View.VISIBLE);
			// Clearing first means repeated taps rebuild the list from the current time instead of
			// appending duplicates.
			dateItems.clear();
			dateItems.addAll(DateUtil.getDateList(System.currentTimeMillis()));
			dateAdapter.notifyDataSetChanged();
			break;

		case R.id.btn_clean_submit:
			submit();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clean_room);

		context = this;

		initToolbar(this);
		initViews();
	}

}
