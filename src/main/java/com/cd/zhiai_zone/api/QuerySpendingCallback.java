/*
 * Parses the spending reply with the same JsonParser.parseZhiaiCoin used for income and passes the
 * ZhiaiCoinBean as the payload, with the success flag always true.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.ZhiaiCoinBean;
import com.cd.zhiai_zone.util.JsonParser;

class QuerySpendingCallback extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    QuerySpendingCallback(UserApi userApi, ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        ZhiaiCoinBean zhiaiCoinBean = JsonParser.parseZhiaiCoin(response);
        listener.onResponse(true, null, null, zhiaiCoinBean);
    }
}
