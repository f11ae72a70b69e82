package com.cd.zhiai_zone.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Hotel order row views of OrderListAdapter, kept as the row's tag.
 */
class HotelOrderViewHolder {
    LinearLayout container;
    TextView hotelNameText, dateText, nightsText, roomTypeText, totalText, cancelButton, payButton,
            statusText, detailButton, commentButton, moreButton;
    CheckBox checkBox;

    /**
     * The adapter is not kept.
     */
    HotelOrderViewHolder(OrderListAdapter adapter) {
    }
}
