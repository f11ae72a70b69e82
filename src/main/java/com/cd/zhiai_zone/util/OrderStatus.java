/*
 * Display labels for three order states, looked up by index 0 to 2.
 */
package com.cd.zhiai_zone.util;

public class OrderStatus {
    public static final String statusLabels[] = {"待支付", "已支付", "已取消"};
}
