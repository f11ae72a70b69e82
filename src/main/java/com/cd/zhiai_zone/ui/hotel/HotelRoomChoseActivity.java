/*
 * Opens the room-choice screen with its toolbar and title, then requests the floor list through
 * HotelMealApi with fixed arguments and keeps the result in floors.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.os.Bundle;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.HotelMealApi;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.HotelFloorBean;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.ToastUtil;

import java.util.List;

/**
 * 选择房间界面
 */
public class HotelRoomChoseActivity extends ToolsBarZhiaiZoneActivity {

	private HotelMealApi mealApi;
	
	List<HotelFloorBean> floors;
	
	private void loadFloors(){
		mealApi = HotelMealApi.getInstance(this);
		ResponseCallback callback = new ResponseCallback(){
			@Override
			public void onResponse(boolean statusOK, String responseCode, String message,
					Object result) {
				super.onResponse(statusOK, responseCode, message, result);
				if(statusOK){
					// On success the result is cast to a list of floors without a check and
					// stored, then a toast is shown; when statusOK is false nothing is stored.
					floors = ((List<HotelFloorBean>)result);
					ToastUtil.showToast(getApplicationContext(), "~~~");
				}
			}
		};
		// 模拟数据
		mealApi.queryFloorList("1", "1", "1", "1", "1", callback);
	}
	
	private void initTitle(){
		setTitle(R.string.title_hotel_search_tv);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_room_chose);
		initToolbar(this);
		initTitle();
		loadFloors();
	}
	
}
