/*
 * Loads one hotel by the "id" extra and, once the query succeeds, fills in the header, the
 * slideshow and one row per room type. Each row opens either the room info screen or the booking
 * form. The stay dates come from the stored "check_in" and "check_out" millisecond strings, which
 * are parsed in onCreate, so they must be stored before this screen opens. Room info is started
 * for a result, and its answer books the room that was remembered when it was opened. The first
 * visit to a hotel is also written to the browsing history.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.CacheHelper;
import com.cd.zhiai_zone.api.HotelMealApi;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.HotelDetailBean;
import com.cd.zhiai_zone.bean.HotelInfoBean;
import com.cd.zhiai_zone.bean.HotelRoomBean;
import com.cd.zhiai_zone.util.DateUtil;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToolbarHelper;
import com.cd.zhiai_zone.views.SlideShowView;

/**
 * 酒店详情：照片、评分、地址、政策和房型，可查看房型、评论并预订
 */
public class HotelDetailActivity extends Activity {
	Context context;
	String hotelId;
	/**
	 * Stays null until queryHotelById succeeds; the comment button's listener allows for this.
	 */
	HotelDetailBean detail;
	/**
	 * Set by openRoomInfo and read back in onActivityResult, so the answer books the room whose
	 * info was shown.
	 */
	HotelRoomBean chosenRoom;
	private SlideShowView slideShowView;
	/**
	 * Epoch milliseconds. These drive the date label, the nights count and the booking extras.
	 */
	private long checkIn;
	private long checkOut;

	/**
	 * Runs only from the success callback, so detail is set before any of it is read.
	 */
	private void showDetail() {
		ToolbarHelper.bindTitle(this, detail.getName());
		((TextView) findViewById(R.id.txt_activity_hotel_detail_name)).setText(detail.getName());
		((RatingBar) findViewById(R.id.ratBtn_activity_hotel_detail)).setRating(detail.getScore());
		((TextView) findViewById(R.id.txt_activity_hotel_detail_fen)).setText(
				String.format(getString(R.string.score), detail.getScore() + ""));
		((TextView) findViewById(R.id.txt_activity_hotel_detail_address)).setText(detail.getAddress());
		((TextView) findViewById(R.id.txt_activity_hotel_detail_checkin)).setText(
				String.format(getString(R.string.check_in_days), detail.getCheckInPolicy()));
		((TextView) findViewById(R.id.txt_activity_hotel_detail_cancel)).setText(
				String.format(getString(R.string.hotel_cancel_policy), detail.getCancelPolicy()));
		slideShowView.setImages(detail.getMedias());
		LinearLayout container = (LinearLayout) findViewById(R.id.layout_activity_hotel_detail_room_container);
		// Each call appends rows without clearing the container, so one successful load gives one
		// row per room.
		for (final HotelRoomBean room : detail.getRooms()) {
			View row = View.inflate(context, R.layout.item_hotel_detail_room, null);
			((TextView) row.findViewById(R.id.txt_item_hotel_detail_room_name)).setText(room.getName());
			((TextView) row.findViewById(R.id.txt_item_hotel_detail_room_price)).setText(
					String.format(getString(R.string.hotel_room_price), room.getPrice()));
			((TextView) row.findViewById(R.id.txt_item_hotel_detail_room_left)).setText(
					String.format(getString(R.string.hotel_room_left), room.getRoomNumber()));
			// The row and its order button have separate listeners. The button handles its own
			// click, so pressing it goes straight to booking and does not open room info.
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					openRoomInfo(room);
				}
			});
			row.findViewById(R.id.btn_list_item_hotel_detail_room_order).setOnClickListener(
					new OnClickListener() {
						@Override
						public void onClick(View v) {
							openOrder(room);
						}
					});
			container.addView(row);
		}
		// History is written after the page is filled, using the same detail bean.
		addHistory();
	}

	/**
	 * Builds a list-style summary from the detail. It is skipped when the id is already cached, so
	 * repeat visits add no duplicates. Empty photo or room lists leave the cover and start price
	 * unset.
	 */
	private void addHistory() {
		CacheHelper cache = CacheHelper.getInstance(getApplicationContext());
		if (!cache.containsHotel(hotelId)) {
			HotelInfoBean hotel = new HotelInfoBean();
			hotel.setId(hotelId);
			hotel.setTitle(detail.getName());
			hotel.setScore(detail.getScore());
			hotel.setAddress(detail.getAddress());
			hotel.setLabel(detail.getLabel());
			if (!detail.getMedias().isEmpty()) {
				hotel.setMedia(detail.getMedias().get(0));
			}
			if (!detail.getRooms().isEmpty()) {
				// The start price is the first room's price as listed, not the lowest price.
				hotel.setStartPrice(detail.getRooms().get(0).getPrice());
			}
			cache.addHistory(hotel);
		}
	}

	/**
	 * Stores the room before starting the screen, because the result carries no room of its own.
	 */
	final void openRoomInfo(HotelRoomBean room) {
		chosenRoom = room;
		Intent intent = new Intent(context, HotelRoomInfoActivity.class);
		intent.putExtra("room_info", room.getRoomInfo());
		intent.putExtra("medias", room.getMedias());
		intent.putExtra("room_type", room.getName());
		intent.putExtra("typeCodes", room.getTypeCodes());
		startActivityForResult(intent, 7);
	}

	final void openOrder(HotelRoomBean room) {
		Intent intent = new Intent(context, HotelOrderActivity.class);
		intent.putExtra("typeCodes", room.getTypeCodes());
		intent.putExtra("hotelName", detail.getName());
		// The label and the nights count come from the same pair. For example, a check-in at 23:00
		// and a check-out at 09:00 the next day give one night.
		intent.putExtra("date", DateUtil.formatDateRange(checkIn, checkOut));
		intent.putExtra("nights", DateUtil.countNights(checkIn, checkOut));
		intent.putExtra("room_type", room.getName());
		intent.putExtra("hotelId", hotelId);
		intent.putExtra("roomTypeId", room.getId());
		intent.putExtra("price", room.getPrice());
		// The hour-room flag is taken from this activity's own launch intent, which defaults to
		// false.
		intent.putExtra("is_hour_room", getIntent().getBooleanExtra("is_hour_room", false));
		intent.putExtra("roomNumber", room.getRoomNumber());
		intent.putExtra("checkInPolicy", detail.getCheckInPolicy());
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// HotelRoomInfoActivity answers 7 when its book button is pressed
		if (resultCode == 7) {
			openOrder(chosenRoom);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_detail);
		context = this;
		hotelId = getIntent().getStringExtra("id");
		// Long.parseLong throws if the stored value is missing or not numeric.
		checkIn = Long.parseLong(PrefsHelper.getString(this, "check_in"));
		checkOut = Long.parseLong(PrefsHelper.getString(this, "check_out"));
		ToolbarHelper.bindTitleRes(this, R.string.hotel_detail);
		((TextView) findViewById(R.id.txt_activity_hotel_detail_datein)).setText(
				DateUtil.formatDateRange(checkIn, checkOut));
		slideShowView = (SlideShowView) findViewById(R.id.slide_activity_hotel_detail_bg);
		findViewById(R.id.txt_activity_hotel_detail_comment).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, HotelScoreActivity.class);
						// Falls back to a score of 5 when the detail has not loaded yet.
						intent.putExtra("score", detail == null ? 5 : detail.getScore());
						intent.putExtra("hotelId", hotelId);
						startActivity(intent);
					}
				});
		HotelMealApi.getInstance(this).queryHotelById(hotelId, new ResponseCallback() {
			@Override
			public void onResponse(boolean success, String code, String msg, Object data) {
				// The base handling runs first for both outcomes. On failure the page keeps its
				// empty layout.
				super.onResponse(success, code, msg, data);
				if (success) {
					detail = (HotelDetailBean) data;
					showDetail();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the slideshow's automatic scrolling once the screen is gone.
		slideShowView.stopAutoScroll();
	}
}
