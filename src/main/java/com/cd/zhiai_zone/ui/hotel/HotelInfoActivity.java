/*
 * Static hotel information screen with a title taken from the Zhiwang_hotel string.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.app.Activity;
import android.os.Bundle;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.ToolbarHelper;

public class HotelInfoActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_info);
		
		// This is a plain Activity rather than the toolbar base class, so ToolbarHelper sets the
		// title.
		ToolbarHelper.bindTitleRes(this, R.string.Zhiwang_hotel);
	}
}
