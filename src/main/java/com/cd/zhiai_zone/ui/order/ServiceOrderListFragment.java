/*
 * Service-order tab: onCreate reads order_status from the arguments, falling back to 6 when
 * absent, and configures the shared list with type 1 before its view loads.
 */
package com.cd.zhiai_zone.ui.order;

import android.os.Bundle;

public class ServiceOrderListFragment extends OrderListFragment {
    private int orderStatus;

    private void readArguments() {
        if (getArguments() != null) {
            orderStatus = getArguments().getInt("order_status", 6);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        configure(1, orderStatus);
    }
}
