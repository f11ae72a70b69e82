package com.cd.zhiai_zone.adapter;

import android.widget.ListView;
import android.widget.TextView;

/**
 * Store order row views of OrderListAdapter, kept as the row's tag.
 */
class StoreOrderViewHolder {
    /**
     * The constructor sets none of these views. Each stays null until whoever builds the holder
     * assigns it.
     */
    TextView statusText, goodsCountText, totalText, storeNameText, cancelButton, payButton,
            logisticsButton, evaluateButton, buyAgainButton;
    ListView goodsList;

    /**
     * The adapter argument is not stored.
     */
    StoreOrderViewHolder(OrderListAdapter adapter) {
    }
}
