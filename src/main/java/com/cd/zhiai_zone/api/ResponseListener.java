package com.cd.zhiai_zone.api;

/**
 * The callers shown pass result true with null code and errorStr.
 */
public interface ResponseListener {

    /**
     *
     * @param result  结果   true -成功 false-失败
     * @param code    错误码
     * @param errorStr  错误描述字符串
     * @param response   返回数据
     */
    void onResponse(boolean result, String code, String errorStr, Object response);
}
