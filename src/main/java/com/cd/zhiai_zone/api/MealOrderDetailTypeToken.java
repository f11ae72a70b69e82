/*
 * Captures the generic type ArrayList<MealOrderDetail> for Gson when HotelMealApi serializes meal
 * order lines.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.MealOrderDetail;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MealOrderDetailTypeToken extends TypeToken<ArrayList<MealOrderDetail>>{
    final HotelMealApi api;

    MealOrderDetailTypeToken(HotelMealApi api){
        this.api = api;
    }
}
