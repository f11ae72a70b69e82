package com.cd.zhiai_zone.adapter;

import android.widget.ListView;
import android.widget.TextView;

/**
 * Meal order row views of OrderListAdapter, kept as the row's tag.
 */
class OrderListViewHolder {
    /** restaurant name, goods count, total, then the buttons d to h */
    TextView a, b, c, d, e, f, g, h;
    ListView i;

    OrderListViewHolder(OrderListAdapter adapter) {
    }
}
