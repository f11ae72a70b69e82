/*
 * Shows each KVBean as one item_string row with the key and value joined by a full-width colon.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.KVBean;

import java.util.ArrayList;

/**
 * Shows a room's facts as "name：value" rows.
 */
public class HotelRoomInfoAdapter extends ArrayAdapter<KVBean> {

    public HotelRoomInfoAdapter(Context context, ArrayList<KVBean> items) {
        super(context, R.layout.item_string, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or recycles the row, then the text is replaced. For key "Bed"
        // and value "2" the row reads "Bed：2".
        TextView view = (TextView) super.getView(position, convertView, parent);
        KVBean bean = getItem(position);
        view.setText(bean.getK() + "：" + bean.getV());
        return view;
    }
}
