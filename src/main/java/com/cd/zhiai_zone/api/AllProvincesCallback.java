/*
 * Parses a successful province-list reply with AddressManager.parseProvinces. That method never
 * returns null, so the list can be logged and passed to the listener directly; the success flag is
 * always true here.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

import com.cd.zhiai_zone.bean.AddressProvinceBean;

import java.util.ArrayList;

class AllProvincesCallback extends StringCallback {
    final AddressManager manager;
    final ResponseListener listener;

    AllProvincesCallback(AddressManager addressManager, ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<AddressProvinceBean> provinces = manager.parseProvinces(response);
        Log.i("AddressManager", provinces.toString());
        this.listener.onResponse(true, null, null, provinces);
    }
}
