/*
 * Pairs a mealGoodSkuId with an int number. The id can be set but has no getter; the number has
 * both.
 */
package com.cd.zhiai_zone.bean;

public class MealOrderDetail {
    private String mealGoodSkuId;
    private int number;

    public int getNumber() {
        return number;
    }

    public void setMealGoodSkuId(String mealGoodSkuId) {
        this.mealGoodSkuId = mealGoodSkuId;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
