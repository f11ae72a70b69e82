/*
 * A do-nothing ResponseListener that ignores every result passed to it.
 */
package com.cd.zhiai_zone.api;

public class ResponseCallback implements ResponseListener {

    @Override
    public void onResponse(boolean result, String code, String errorStr, Object response) {
        //不做任何处理，这个类的作用是提供时使用onResponse的一方便
    }
}
