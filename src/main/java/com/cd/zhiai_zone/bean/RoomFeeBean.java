package com.cd.zhiai_zone.bean;

/**
 * A date string with its price; both are read-only here.
 */
public class RoomFeeBean {
    private String date;
    private double price;

    public String getDate() {
        return date;
    }

    public double getPrice() {
        return price;
    }
}
