/*
 * Shows a drop-down popup that lists one line per night's fee, each formatted from a string
 * resource with the date and the price. The popup is built once in the constructor and refilled on
 * each show call, so one instance can be shown again with a new list.
 */
package com.cd.zhiai_zone.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.RoomFeeBean;

import java.util.ArrayList;

/**
 * 费用明细：每晚的房费，显示在锚点视图下方
 */
public class FeeDetailPopup {
	private Context context;
	private PopupWindow popupWindow;
	private TextView feeText;

	public FeeDetailPopup(Context context) {
		this.context = context;
		LinearLayout popLayout = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.popup_fee_detail, null);
		feeText = (TextView) popLayout.findViewById(R.id.tv_fee_detail);
		popupWindow = new PopupWindow(popLayout, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		// A transparent background, together with outside touches being enabled, lets a tap
		// outside the popup close it.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00));
		popupWindow.setOutsideTouchable(true);
	}

	public void show(View view, ArrayList<RoomFeeBean> fees) {
		StringBuilder text = new StringBuilder();
		for (RoomFeeBean fee : fees) {
			// A newline goes only between entries, so there is no trailing break; an empty list
			// shows an empty popup.
			if (text.length() > 0) {
				text.append("\n");
			}
			text.append(String.format(context.getString(R.string.hotel_fee_line),
					fee.getDate(), fee.getPrice() + ""));
		}
		feeText.setText(text);
		popupWindow.showAsDropDown(view, 0, 0);
	}
}
