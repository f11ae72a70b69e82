package com.cd.zhiai_zone.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Row views of AddressListAdapter, kept as the row's tag.
 */
class AddressListViewHolder {
    TextView phoneText, addressText, deleteButton, editButton, nameText;
    CheckBox checkBox;

    /**
     * The adapter is not kept.
     */
    AddressListViewHolder(AddressListAdapter adapter) {
    }
}
