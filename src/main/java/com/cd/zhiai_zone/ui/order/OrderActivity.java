/*
 * Hosts the order screens: it reads the requested status from the launching intent and builds a
 * service list fragment (type 1) and a store list fragment (type 3), both with that status as
 * arguments. It swaps between them as the radio tabs change. Fragments are added once and then
 * hidden or shown, so each keeps its loaded list while the other tab is active.
 */
package com.cd.zhiai_zone.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.cd.zhiai_zone.R;

public class OrderActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private ServiceOrderListFragment serviceFragment;
    private StoreOrderListFragment storeFragment;
    private ImageView backButton;
    private RadioGroup tabGroup;
    /**
     * Fragment now shown in the order_center container; null until the first switchFragment call.
     */
    private Fragment currentFragment;

    /**
     * Status handed to both fragments; stays 0 when the intent has no extras, and is 6 when extras
     * exist without an order_status entry.
     */
    private int orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Must run before initViews, which copies orderStatus into the fragment arguments.
        readOrderStatus();
        initViews();
        setup();
    }

    private void readOrderStatus() {
        if (getIntent().getExtras() != null) {
            orderStatus = getIntent().getIntExtra("order_status", 6);
        }
    }

    /**
     * Adds the target on first use and after that only hides and shows, so each fragment is
     * created once per activity; choosing the shown fragment does nothing. Example: the first call
     * finds currentFragment null and only adds service, a switch to store hides service and adds
     * store, and switching back hides store and shows service.
     */
    private void switchFragment(Fragment target) {
        if (currentFragment != target) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (target.isAdded()) {
                transaction.hide(currentFragment).show(target).commit();
            } else {
                if (currentFragment == null) {
                    transaction.add(R.id.order_center, target).commit();
                } else {
                    transaction.hide(currentFragment).add(R.id.order_center, target).commit();
                }
            }
            currentFragment = target;
        }
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.order_back);
        backButton.setOnClickListener(this);
        tabGroup = (RadioGroup) findViewById(R.id.order_tabs);
        serviceFragment = new ServiceOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("order_status", orderStatus);
        args.putInt("order_type", 1);
        serviceFragment.setArguments(args);
        storeFragment = new StoreOrderListFragment();
        args = new Bundle();
        args.putInt("order_status", orderStatus);
        args.putInt("order_type", 3);
        storeFragment.setArguments(args);
    }

    private void setup() {
        // The listener is bound before check below, so checking the store tab fires
        // onCheckedChanged and switches; showing service first keeps currentFragment non-null for
        // the hide.
        bindTabListener();
        switchFragment(serviceFragment);
        // A store order (order_type 3) opens on the store tab.
        if (getIntent().getIntExtra("order_type", 1) == 3) {
            tabGroup.check(R.id.order_store_tab);
        }
    }

    private void bindTabListener() {
        tabGroup.setOnCheckedChangeListener(this);
    }

    private void goBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 9:
                    ((OrderListFragment) currentFragment).refresh();
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.order_service_tab:
                switchFragment(serviceFragment);
                break;
            case R.id.order_store_tab:
                switchFragment(storeFragment);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back:
                goBack();
                break;
        }
    }
}
