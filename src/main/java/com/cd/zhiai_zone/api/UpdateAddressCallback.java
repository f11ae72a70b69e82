/*
 * Reports a successful address update as success with no payload. The reply body is not read, and
 * no error override is added.
 */
package com.cd.zhiai_zone.api;

class UpdateAddressCallback extends StringCallback {
    final AddressManager manager;
    final ResponseListener listener;

    UpdateAddressCallback(AddressManager addressManager, ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        listener.onResponse(true, null, null, null);
    }
}
