package com.cd.zhiai_zone.adapter;

import android.widget.TextView;

/**
 * Row views of InviteDataAdapter, kept as the row's tag.
 */
class InviteDataViewHolder {
    TextView nameText, phoneText, dateText;

    /**
     * The adapter is not kept.
     */
    InviteDataViewHolder(InviteDataAdapter adapter) {
    }
}
