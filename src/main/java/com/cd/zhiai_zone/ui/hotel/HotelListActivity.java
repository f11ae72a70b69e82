/*
 * Pages through hotels for the city, keyword, hour-room flag, stay dates and chosen filter code.
 * Each response is added to the hotels list that the adapter shows. Pulling down resets to page 1;
 * pulling up asks for the next page until page.getPages() is reached. The filter popup writes into
 * the shared condition and signals the handler, which refreshes. Every response also replaces the
 * conditions offered in the popup.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.HotelListAdapter;
import com.cd.zhiai_zone.api.HotelMealApi;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.bean.ConditionBean;
import com.cd.zhiai_zone.bean.HotelInfoBean;
import com.cd.zhiai_zone.bean.HotelPageBean;
import com.cd.zhiai_zone.util.DateUtil;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToolbarHelper;
import com.cd.zhiai_zone.views.ConditionPopup;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 酒店列表：按城市和关键字分页查询，可按条件筛选
 */
public class HotelListActivity extends Activity {
	Context context;
	PullToRefreshListView listView;
	HotelListAdapter adapter;
	TextView filterText;
	TextView nothingText;
	/**
	 * The adapter holds this same list, so it is changed in place and never reassigned.
	 */
	ArrayList<HotelInfoBean> hotels = new ArrayList<HotelInfoBean>();
	ArrayList<ConditionBean> conditions = new ArrayList<ConditionBean>();
	/**
	 * Filled in by ConditionPopup. A null code means no filter.
	 */
	ConditionBean condition = new ConditionBean();
	/**
	 * Holds the page count from the latest response; pull-up paging stops against it.
	 */
	HotelPageBean page = new HotelPageBean();
	/**
	 * One-based page index sent with each query.
	 */
	int pageNum = 1;
	boolean isHourRoom;
	private String cityCode;
	private String keyWord;
	private String startTime;
	private String endTime;

	/**
	 * Built on the main thread, so handleMessage can update views directly.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// ConditionPopup sends 1 after writing the chosen condition into "condition"
			if (msg.what == 1) {
				filterText.setText(condition.getName());
				refresh();
			}
		}
	};

	/**
	 * The list is emptied and the adapter notified before the reload, so old results vanish at
	 * once.
	 */
	final void refresh() {
		hotels.clear();
		adapter.notifyDataSetChanged();
		pageNum = 1;
		loadHotels();
	}

	final void loadHotels() {
		String code = condition.getCode() == null ? "" : condition.getCode();
		HotelMealApi.getInstance(context).queryHotelList(cityCode, keyWord, isHourRoom,
				startTime, endTime, pageNum, code, new StringCallback() {
					@Override
					public void onSuccess(String result) {
						// The refresh spinner is closed first, so it stops even when a page has no
						// hotels.
						listView.onRefreshComplete();
						page = JsonParser.parseHotelPage(result, context);
						// Appends: page 2's hotels go after page 1's, and only refresh clears
						// them.
						hotels.addAll(JsonParser.parseHotelInfos(result, context));
						// The filter choices are replaced on each response, so the popup always
						// offers the latest set.
						conditions = JsonParser.parseConditions(
								JsonParser.getJsonString(result, "conditions"), context);
						adapter.notifyDataSetChanged();
						nothingText.setVisibility(hotels.isEmpty() ? View.VISIBLE : View.GONE);
					}
				});
	}

	private void initViews() {
		Intent intent = getIntent();
		ToolbarHelper.bindTitle(this, intent.getStringExtra("city"));
		// an hour room is booked on one day: the header shows the hour date alone
		((TextView) findViewById(R.id.txt_activity_hotel_list_date)).setText(isHourRoom ? intent.getStringExtra("room_in")
				: String.format(getString(R.string.hotel_stay_dates), intent.getStringExtra("room_in"),
				intent.getStringExtra("room_out")));
		filterText = (TextView) findViewById(R.id.txt_activity_hotel_list_filter);
		filterText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConditionPopup.getInstance(context).show(v, conditions, condition, handler);
			}
		});
		nothingText = (TextView) findViewById(R.id.tv_hotel_list_nothing);
		listView = (PullToRefreshListView) findViewById(R.id.lv_hotel_list);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				refresh();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// For example, with 3 pages, pulls at pages 1 and 2 load pages 2 and 3; at page 3
				// a pull only closes the spinner.
				if (pageNum >= page.getPages()) {
					listView.onRefreshComplete();
				} else {
					pageNum++;
					loadHotels();
				}
			}
		});
		adapter = new HotelListAdapter(hotels, context, isHourRoom);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position 0 is the refresh header
				Intent detail = new Intent(context, HotelDetailActivity.class);
				detail.putExtra("id", hotels.get(position - 1).getId());
				detail.putExtra("is_hour_room", isHourRoom);
				startActivity(detail);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_list);
		context = this;
		isHourRoom = getIntent().getBooleanExtra("is_hour_room", false);
		cityCode = getIntent().getStringExtra("cityCode");
		keyWord = getIntent().getStringExtra("key_word");
		// The stored millisecond strings become yyyy-MM-dd query dates.
		startTime = DateUtil.formatDate(PrefsHelper.getString(this, "check_in"));
		endTime = DateUtil.formatDate(PrefsHelper.getString(this, "check_out"));
		// The views and adapter must exist before loadHotels, because its callback uses listView,
		// adapter and nothingText.
		initViews();
		loadHotels();
	}
}
