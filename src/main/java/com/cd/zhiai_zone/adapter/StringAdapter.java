package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.cd.zhiai_zone.R;

import java.util.ArrayList;

/**
 * Shows a list of strings (dates to choose from), one per row.
 */
public class StringAdapter extends ArrayAdapter<String> {

    public StringAdapter(ArrayList<String> items, Context context) {
        // With no text view id, the root of item_string must itself be a TextView. It shows each
        // string as is.
        super(context, R.layout.item_string, items);
    }
}
