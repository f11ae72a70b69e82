/*
 * A single shared drop-down list of ConditionBean rows in a PopupWindow, built once from the first
 * Context given to getInstance. show refills the list in place, stores the caller's bean and
 * Handler, and anchors the popup below a view; a row click copies that row's name and code into
 * the stored bean, dismisses the popup and sends message 1 to the stored handler.
 */
package com.cd.zhiai_zone.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.PopListAdapter;
import com.cd.zhiai_zone.bean.ConditionBean;

import java.util.ArrayList;

public class ConditionPopup {
	private volatile static ConditionPopup instance = null;
	private PopListAdapter adapter;
	private ListView listView;
	static PopupWindow popupWindow;
	ConditionBean selected;
	Handler handler;
	
	/**
	 * The adapter holds this same list instance, which is why show clears and refills it rather
	 * than assigning a new list.
	 */
	ArrayList<ConditionBean> items = new ArrayList<>();

	private ConditionPopup(Context mContext) {
		LinearLayout popLayout = (LinearLayout) LayoutInflater.from(mContext)
				.inflate(R.layout.pop_list, null);
		listView = (ListView) popLayout.findViewById(R.id.listView1);
		adapter = new PopListAdapter(mContext, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Writes into the caller's bean instead of returning a new one, so the caller
				// reads the choice from its own object when message 1 arrives.
				selected.setName(items.get(position).getName());
				selected.setCode(items.get(position).getCode());
				popupWindow.dismiss();
				handler.sendEmptyMessage(1);
			}
		});
		popupWindow = new PopupWindow(popLayout, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		// A transparent background together with outside touchability lets a tap outside the popup
		// dismiss it.
		ColorDrawable dw = new ColorDrawable(0x00);
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.setOutsideTouchable(true);
	}

	public static ConditionPopup getInstance(Context mContext) {
		if (instance == null) {
			// Later calls with another Context reuse the popup built from the first one.
			instance = new ConditionPopup(mContext);
		}
		return instance;
	}

	public void show(View view, ArrayList<ConditionBean> items, ConditionBean selected, Handler handler) {
		this.selected = selected;
		this.handler = handler;
		this.items.clear();
		this.items.addAll(items);
		adapter.notifyDataSetChanged();
		popupWindow.showAsDropDown(view, 0, 0);
	}
}
