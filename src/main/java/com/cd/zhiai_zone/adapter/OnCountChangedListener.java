package com.cd.zhiai_zone.adapter;

/**
 * Told by MealListAdapter after a dish's selected count went down or up.
 */
public interface OnCountChangedListener {
    /**
     * position is the dish's row in the adapter.
     */
    void onCountDecreased(int position);

    void onCountIncreased(int position);
}
