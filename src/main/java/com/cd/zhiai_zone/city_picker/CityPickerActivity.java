/*
 * Shows every city name from the city loader's static list in a plain list. On a tap it returns
 * that name to the caller under "name" with RESULT_OK and closes.
 */
package com.cd.zhiai_zone.city_picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.CityDataLoader;

import java.util.ArrayList;

/**
 * Lists the loaded cities and returns the tapped one's name under "name".
 */
public class CityPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);
        // The adapter and the click listener share this one list, so a tapped position maps
        // directly to the name shown in that row. It is final so the listener can read it.
        final ArrayList<String> names = CityDataLoader.getInstance(this).citiesToNames(CityDataLoader.cities);
        ListView cityList = (ListView) findViewById(R.id.listview_all_city);
        cityList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("name", names.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
