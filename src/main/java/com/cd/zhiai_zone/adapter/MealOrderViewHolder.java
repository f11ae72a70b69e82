package com.cd.zhiai_zone.adapter;

import android.widget.ListView;
import android.widget.TextView;

/**
 * Meal order row views of OrderListAdapter, kept as the row's tag.
 */
class MealOrderViewHolder {
    TextView restaurantText, goodsCountText, totalText, cancelButton, payButton, logisticsButton,
            confirmReceiptButton, evaluateButton;
    ListView goodsList;

    /**
     * The adapter is not kept.
     */
    MealOrderViewHolder(OrderListAdapter adapter) {
    }
}
