/*
 * Binds guest names to check boxes whose state mirrors the shared selected list, which this
 * adapter changes in place as boxes are tapped. Ticking is refused once the list holds personNum
 * names.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Toast;

import com.cd.zhiai_zone.R;

import java.util.ArrayList;

/**
 * Lists the saved guest names with a check box each; at most personNum (one per room) can be
 * ticked, and the ticked names are kept in the caller's selected list.
 */
public class PersonChoseAdapter extends ArrayAdapter<String> {
    private ArrayList<String> selected;
    private int personNum;

    public PersonChoseAdapter(ArrayList<String> names, Context context, ArrayList<String> selected,
                              int personNum) {
        super(context, R.layout.item_check, names);
        this.selected = selected;
        this.personNum = personNum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckBox box = (CheckBox) super.getView(position, convertView, parent);
        final String name = getItem(position);
        // Set from the list on every bind, because a recycled box may still show another row's
        // state.
        box.setChecked(selected.contains(name));
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when this runs. With personNum 2 and two names
                // selected, a tap on a third box turns it on. The size 2 is not below 2, so the
                // box is turned back off and the limit toast is shown.
                if (!box.isChecked()) {
                    selected.remove(name);
                } else if (selected.size() < personNum) {
                    selected.add(name);
                } else {
                    box.setChecked(false);
                    Toast.makeText(getContext(), "最多选择" + personNum + "位入住人", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return box;
    }
}
