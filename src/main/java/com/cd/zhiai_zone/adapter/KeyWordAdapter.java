/*
 * Shows each keyword string in an item_key_word cell, using ArrayAdapter's default text binding.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.cd.zhiai_zone.R;

import java.util.ArrayList;

/**
 * Shows search keywords, one per grid cell.
 */
public class KeyWordAdapter extends ArrayAdapter<String> {

    public KeyWordAdapter(Context context, ArrayList<String> keyWords) {
        super(context, R.layout.item_key_word, keyWords);
    }
}
