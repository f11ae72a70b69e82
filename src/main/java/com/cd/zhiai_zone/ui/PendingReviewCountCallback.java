/*
 * Turns the pending-review order query result into the fragment's badge count; the result object
 * is treated as a list and its size becomes the number shown.
 */
package com.cd.zhiai_zone.ui;

import com.cd.zhiai_zone.api.ResponseCallback;

import java.util.ArrayList;

class PendingReviewCountCallback extends ResponseCallback {
    final PersonalCenterFragment fragment;

    PendingReviewCountCallback(PersonalCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, String responseCode, String message, Object obj) {
        super.onResponse(success, responseCode, message, obj);
        // A failed query leaves the badge as it was.
        if (success) {
            ArrayList orders = (ArrayList) obj;
            int count = orders.size();
            this.fragment.setPendingReviewCount(count);
        }
    }
}
