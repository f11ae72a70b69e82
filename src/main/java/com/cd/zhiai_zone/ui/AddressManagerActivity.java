/*
 * Shows the user's delivery addresses in a list backed by one shared ArrayList. It reloads them
 * from the server on every resume, so changes made in the address form appear on return. An
 * empty-list view takes over when there are no addresses, and the add button opens the form.
 */
package com.cd.zhiai_zone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.AddressListAdapter;
import com.cd.zhiai_zone.api.AddressManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.ReceiverBean;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery address list: the rows set the default, edit or delete an address (AddressListAdapter),
 * the button adds one (ReceiverActivity). It reloads on every resume.
 */
public class AddressManagerActivity extends ToolsBarZhiaiZoneActivity {

    /**
     * The adapter holds this same list instance, so loadAddresses refills it in place and then
     * notifies the adapter instead of replacing the list.
     */
    private ArrayList<ReceiverBean> addresses = new ArrayList<>();
    private AddressListAdapter adapter;

    private void loadAddresses() {
        AddressManager.getInstance(this).queryAddresses(this, PrefsHelper.getToken(this),
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode, String description, Object object) {
                        super.onResponse(success, apiCode, description, object);
                        if (success) {
                            // Cleared before adding, so a reload replaces the rows instead of
                            // appending to them. A null payload on success leaves the list empty.
                            addresses.clear();
                            if (object != null) {
                                addresses.addAll((List<ReceiverBean>) object);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_address_manager_add_address) {
            startActivity(new Intent(this, ReceiverActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        initToolbar(this);
        setTitle(R.string.title_address_manager);
        ListView listView = (ListView) findViewById(R.id.list_address_manager);
        listView.setEmptyView(findViewById(R.id.relative_address_manager_empty_list));
        // Created in onCreate, which runs before onResume, so the adapter exists when the first
        // load's callback calls notifyDataSetChanged.
        adapter = new AddressListAdapter(addresses, this);
        listView.setAdapter(adapter);
        findViewById(R.id.btn_address_manager_add_address).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses();
    }
}
