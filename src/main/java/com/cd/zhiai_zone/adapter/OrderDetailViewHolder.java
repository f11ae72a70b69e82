package com.cd.zhiai_zone.adapter;

import android.widget.ListView;
import android.widget.TextView;

/**
 * Store order row views of OrderListAdapter, kept as the row's tag.
 */
class OrderDetailViewHolder {
    /** status, goods count, total, store name, then the buttons e to i */
    TextView a, b, c, d, e, f, g, h, i;
    ListView j;

    OrderDetailViewHolder(OrderListAdapter adapter) {
    }
}
