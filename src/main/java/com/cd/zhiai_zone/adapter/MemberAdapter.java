/*
 * Shows each MemberBean as a text row with its title and its icon drawable drawn above the text.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.MemberBean;

import java.util.ArrayList;

/**
 * Shows member grades as an icon over its title.
 */
public class MemberAdapter extends ArrayAdapter<MemberBean> {

    public MemberAdapter(ArrayList<MemberBean> members, Context context) {
        super(context, R.layout.item_member, members);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        MemberBean bean = getItem(position);
        view.setText(bean.getTitle());
        // The arguments are left, top, right and bottom resource ids, where 0 means none. So only
        // a top icon is set, at its own size.
        view.setCompoundDrawablesWithIntrinsicBounds(0, bean.getIcon(), 0, 0);
        return view;
    }
}
