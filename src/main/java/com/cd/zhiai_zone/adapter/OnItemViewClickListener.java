package com.cd.zhiai_zone.adapter;

import android.view.View;

/**
 * Told by OrderListAdapter when the check box of a hotel order row changes.
 */
public interface OnItemViewClickListener {
    /**
     * v is the check box that changed.
     */
    void onItemClick(View v, int position);
}
