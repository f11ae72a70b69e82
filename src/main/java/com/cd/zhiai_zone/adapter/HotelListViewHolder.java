package com.cd.zhiai_zone.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Row views of HotelListAdapter, kept as the row's tag.
 */
class HotelListViewHolder {
    TextView nameText, addressText, priceText, hourRoomText;
    ImageView imageView;
    LinearLayout tagLayout;
    RatingBar ratingBar;

    /**
     * The adapter is not kept.
     */
    HotelListViewHolder(HotelListAdapter adapter) {
    }
}
