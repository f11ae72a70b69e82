/*
 * Fills one order_cell_goods_item row per store order item with the item's SKU name, quantity and
 * price, each count and price formatted through a string resource.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.StoreOrderBean;

import java.util.ArrayList;

/**
 * Lists the goods of a store order: name, count and unit price, like the meal order rows.
 */
public class StoreOrderGoodsListAdapter extends ArrayAdapter<StoreOrderBean.OrderItem> {

    public StoreOrderGoodsListAdapter(Context context, ArrayList<StoreOrderBean.OrderItem> items) {
        // Naming order_cell_goods_name as the text view lets the base adapter bind a row whose
        // root is not a TextView.
        super(context, R.layout.order_cell_goods_item, R.id.order_cell_goods_name, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The base binding wrote the item's toString into the name view. It is overwritten below,
        // and quantity and price go through the food_num and total_price format strings.
        StoreOrderBean.OrderItem item = getItem(position);
        ((TextView) view.findViewById(R.id.order_cell_goods_name)).setText(item.getSkuName());
        ((TextView) view.findViewById(R.id.order_cell_goods_count)).setText(
                String.format(getContext().getString(R.string.food_num), item.getQuantity()));
        ((TextView) view.findViewById(R.id.order_cell_goods_price)).setText(
                String.format(getContext().getString(R.string.total_price), item.getPrice()));
        return view;
    }
}
