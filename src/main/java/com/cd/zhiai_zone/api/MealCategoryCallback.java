/*
 * Takes the array under the reply's "list" key, parses it into MealCategrayBean items and reports
 * the list to the listener as a success; HotelMealApi.queryAllSorts uses it.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.MealCategrayBean;
import com.cd.zhiai_zone.util.JsonParser;

import java.util.List;

class MealCategoryCallback extends StringCallback{
    final HotelMealApi api;
    final ResponseListener listener;
    MealCategoryCallback(HotelMealApi api, ResponseListener listener){
        this.api = api;
        this.listener = listener;
    }
    @Override
    public void onSuccess(String response) {
        // Only the "list" value is passed on for parsing; the rest of the reply is ignored.
        String data = JsonParser.getJsonString(response, "list");
        List<MealCategrayBean> mealCategrayBeens = JsonParser.parseMealCategories(data);
        listener.onResponse(true, null, null, mealCategrayBeens);
    }
}
