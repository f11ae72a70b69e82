/*
 * Base for order beans: orderGenre holds an order type, meant to be one of the three constants
 * below, hotel, meal delivery or shop.
 */
package com.cd.zhiai_zone.bean;

public class BaseOrderBean {
    protected int orderGenre;
     public static final int HOTEL_ORDER=1;//订单类型为酒店
     public static final int MEAL_ORDER=2;//订单类型为外卖
     public static final int SHOP_ORDER=3;//订单类型为商城

    public int getOrderGenre() {
        return orderGenre;
    }

    public void setOrderGenre(int orderGenre) {
        this.orderGenre = orderGenre;
    }
}
