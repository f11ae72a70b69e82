/*
 * Receives the unpaid-order query result, treats it as a list and pushes its size to the
 * fragment's unpaid badge, so an empty list shows "0".
 */
package com.cd.zhiai_zone.ui;

import com.cd.zhiai_zone.api.ResponseCallback;

import java.util.ArrayList;

class UnpaidCountCallback extends ResponseCallback {
    final PersonalCenterFragment fragment;

    UnpaidCountCallback(PersonalCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, String responseCode, String message, Object obj) {
        super.onResponse(success, responseCode, message, obj);
        ArrayList list = (ArrayList) obj;
        int count = list.size();
        this.fragment.setUnpaidCount(count);
    }
}
