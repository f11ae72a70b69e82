/*
 * Lists the hotels cached as browsing history through HotelListAdapter without the hour-room
 * layout. Tapping an entry opens its detail page, and the clear button empties the history. An
 * empty list shows the nothing view.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.HotelListAdapter;
import com.cd.zhiai_zone.api.CacheHelper;
import com.cd.zhiai_zone.bean.HotelInfoBean;
import com.cd.zhiai_zone.ui.hotel.HotelDetailActivity;

import java.util.ArrayList;

/**
 * 浏览历史：看过的酒店，可清空，点击进入详情
 */
public class HistoryActivity extends ToolsBarZhiaiZoneActivity {

	/**
	 * The list returned by CacheHelper.getHistory, shared with the adapter.
	 */
	ArrayList<HotelInfoBean> hotels;
	HotelListAdapter adapter;
	private View nothingView;

	private void showNothing() {
		nothingView.setVisibility(hotels.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_history_clear:
			CacheHelper.getInstance(getApplicationContext()).clearHistory();
			// The adapter is notified after the cache is cleared, and then the empty view is
			// recomputed.
			adapter.notifyDataSetChanged();
			showNothing();
			break;
		default:
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		initToolbar(this);
		setTitle(R.string.hotel_history);
		findViewById(R.id.tv_history_clear).setOnClickListener(this);
		nothingView = findViewById(R.id.tv_history_nothing);
		hotels = CacheHelper.getInstance(getApplicationContext()).getHistory();
		adapter = new HotelListAdapter(hotels, this, false);
		ListView listView = (ListView) findViewById(R.id.lv_history_content);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(HistoryActivity.this, HotelDetailActivity.class);
				// This plain ListView has no header, so position indexes the list directly. No
				// hour-room extra is sent, so the detail page uses its false default.
				intent.putExtra("id", hotels.get(position).getId());
				startActivity(intent);
			}
		});
		showNothing();
	}
}
