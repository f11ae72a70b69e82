/*
 * Shows each ConditionBean as an item_string row holding its name.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.ConditionBean;

import java.util.ArrayList;

/**
 * Shows the names of the conditions offered by ConditionPopup.
 */
public class PopListAdapter extends ArrayAdapter<ConditionBean> {

    public PopListAdapter(Context context, ArrayList<ConditionBean> items) {
        super(context, R.layout.item_string, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or recycles the TextView row, then the bean's name replaces
        // the default toString text.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
