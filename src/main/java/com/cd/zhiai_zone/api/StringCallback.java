/*
 * Holds empty request callbacks, so subclasses override only the ones they need.
 */
package com.cd.zhiai_zone.api;

/**
 *
 * 网络请示回调方法
 *
 */

public class StringCallback {

    public void onStart() {
    }

    public void onSuccess(String result) {
    }

    public void onError() {
    }

    public void onFailure(String response) {
    }
}
