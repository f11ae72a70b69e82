package com.cd.zhiai_zone.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views of MealListAdapter, kept as the row's tag.
 */
class MealListViewHolder {
    ImageView imageView;
    TextView nameText, priceText, countText;
    Button minusButton, plusButton;

    /**
     * The adapter is not kept.
     */
    MealListViewHolder(MealListAdapter adapter) {
    }
}
