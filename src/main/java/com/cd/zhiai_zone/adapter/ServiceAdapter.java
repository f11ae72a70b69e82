/*
 * Binds hotel services to check boxes that show each service's name and are checked when the
 * shared selected list contains it. Taps add the service to that list or remove it, in place.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.HotelServiceBean;

import java.util.ArrayList;

/**
 * Lists the hotel's services with a check box each; ticking one adds it to the caller's selected
 * list, unticking removes it.
 */
public class ServiceAdapter extends ArrayAdapter<HotelServiceBean> {
    private ArrayList<HotelServiceBean> selected;

    public ServiceAdapter(Context context, ArrayList<HotelServiceBean> services,
                          ArrayList<HotelServiceBean> selected) {
        super(context, R.layout.item_check, services);
        this.selected = selected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckBox box = (CheckBox) super.getView(position, convertView, parent);
        final HotelServiceBean bean = getItem(position);
        box.setText(bean.getName());
        // Reset from the list on every bind, because a recycled box may carry another row's state;
        // contains relies on HotelServiceBean's equals.
        box.setChecked(selected.contains(bean));
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when the click arrives, so its new state decides
                // whether the bean is added or removed.
                if (box.isChecked()) {
                    selected.add(bean);
                } else {
                    selected.remove(bean);
                }
            }
        });
        return box;
    }
}
