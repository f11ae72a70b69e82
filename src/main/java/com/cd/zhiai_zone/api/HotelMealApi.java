/*
 * Sends hotel, floor, shop-order and meal requests as POST calls through HttpRequestManager, each
 * paired with a callback that parses the reply for a ResponseListener. HotelMealApi is a lazily
 * created singleton holding the Context from its first getInstance call. Each request method fills
 * a HashMap of string parameters, posts it and returns 0 at once, so results arrive only through
 * the callback. The callbacks keep a reference to this instance, which HotelDetailCallback uses to
 * reach the context.
 */
package com.cd.zhiai_zone.api;

import android.content.Context;

import com.cd.zhiai_zone.bean.MealOrderDetail;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelMealApi {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static HotelMealApi instance;
    /**
     * Package-private so callbacks can read it through their api field; HotelDetailCallback passes
     * it to the JSON parser.
     */
    Context context;
    private HotelMealApi(Context context){
        this.context = context;
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static HotelMealApi getInstance(Context context){
        if (instance == null){
            instance = new HotelMealApi(context);
        }
        return instance;
    }

    /**
     * HotelDetailCallback parses the reply. This is the one call here that passes a non-empty
     * second argument to postRequest.
     */
    public int queryHotelById(String hotelId, final ResponseListener listener){
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(context);
        String url = "http://203.0.113.10/hotel/hotel/queryHotelById";
        HashMap<String, String> postParas = new HashMap<>();
        postParas.put("hotelId", hotelId);
        httpRequestManager.postRequest(url, "BelovedHotelManager", new HotelDetailCallback(this,listener), postParas);

        return 0;
    }


    /**
     * The caller passes the raw StringCallback, so parsing the hotel list is left to the caller.
     */
    public int queryHotelList(String cityCode, String keyWord, boolean isHourRoom, String startTime,
                              String endTime, int pageNum, String conditionCode, StringCallback callback){
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(context);
        String url = "http://203.0.113.10/hotel/hotel/queryHotelList";
        HashMap<String, String> postParas = new HashMap<>();
        postParas.put("cityCode", cityCode);
        postParas.put("keyWord", keyWord);
        // The flag travels as text: isHourRoom true sends "1", false sends "0".
        postParas.put("isHourRoom", isHourRoom ? "1" : "0");
        postParas.put("startTime", startTime);
        postParas.put("endTime", endTime);
        // Concatenating with an empty string turns the int into text, e.g. pageNum 3 becomes "3".
        postParas.put("pageNum", "" + pageNum);
        postParas.put("conditionCode", conditionCode);
        httpRequestManager.postRequest(url, "", callback, postParas);
        return 0;
    }

    /**
     * DinerPageCallback parses the whole reply into a DinerPageInfo for the listener.
     */
    public int queryAllSku(String token, String dinerId,final ResponseListener listener){
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(context);
        String url = "http://203.0.113.10/sso/mealOrderController/queryAllSku.check";
        HashMap<String, String> postParas = new HashMap<>();
        postParas.put("token", token);
        // The dinerId argument is sent under the key name.
        postParas.put("name",dinerId );

        httpRequestManager.postRequest(url, "", new DinerPageCallback(this,listener), postParas);
        return 0;
    }

    /**
     * ShopOrderCallback reports success with no payload, so the caller gets nothing from the reply
     * body.
     */
    public int createShopOrder(String token, String commodityId, String shopaddressId,
                               int commodityNumber, final ResponseListener listener){

        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(context);
        String url = "http://203.0.113.10/hotel/shopOrderController/createUserShopOrder.check";
        HashMap<String, String> postParas = new HashMap<>();
        postParas.put("token", token);
        postParas.put("commodityId", commodityId);
        postParas.put("shopaddressId", shopaddressId);
        postParas.put("commodityNumber", "" + commodityNumber);

        httpRequestManager.postRequest(url, "", new ShopOrderCallback(this,listener), postParas);

        return 0;
    }

    /**
     * HotelFloorCallback parses the reply into a list of HotelFloorBean for the listener.
     */
    public int queryFloorList(String hotelId, String roomTypeId, String beginTime,
                              String endTime, String hourRoom,
                              final ResponseListener listener){
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(context);
        String url = "http://203.0.113.10/hotel/floor/list";
        HashMap<String, String> postParas = new HashMap<>();
        postParas.put("hotelId", hotelId);
        postParas.put("roomTypeId", roomTypeId);
        // beginTime goes out under the key startTime. hourRoom is sent as given, unlike the
        // boolean flag in queryHotelList.
        postParas.put("startTime", beginTime);
        postParas.put("endTime", endTime);
        postParas.put("hourRoom", hourRoom);

        httpRequestManager.postRequest(url, "", new HotelFloorCallback(this,listener), postParas);

        return 0;
    }

    /**
     * The text fields are renamed to the server's keys, e.g. dinnerTime becomes timeToEat and
     * contactPeople becomes reciever. MealOrderCallback reports success with no payload.
     */
    public int generateMealOrder(String token, String room, String dinnerTime, String dinnerPlace,
                                 String customerRequest, String contactPeople, ArrayList<MealOrderDetail> mealGoodSkuIds, final ResponseListener listener)
    {
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(context);
        String url = "http://203.0.113.10/sso/mealOrderController/generateMealOrder.check";
        HashMap<String, String> postParas = new HashMap<>();
        postParas.put("token", token);
        postParas.put("room", room);
        postParas.put("timeToEat", dinnerTime);
        postParas.put("placeToEat", dinnerPlace);
        postParas.put("otherRequirement", customerRequest);
        postParas.put("reciever", contactPeople);
        Gson gson = new Gson();
        // The type from MealOrderDetailTypeToken makes Gson serialize the list as
        // ArrayList<MealOrderDetail>, giving one JSON array sent in the orderString field.
        String orderString = gson.toJson(mealGoodSkuIds,
                new MealOrderDetailTypeToken(this).getType());
        postParas.put("orderString", orderString);
        httpRequestManager.postRequest(url, "", new MealOrderCallback(this,listener), postParas);
        return 0;
    }

    public int queryAllSorts(String token, final ResponseListener listener)
    {
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(context);
        String url = "http://203.0.113.10/sso/sortController/queryAll.check";
        HashMap<String, String> postParas = new HashMap<>();
        postParas.put("token", token);
        // MealCategoryCallback turns the reply's list key into MealCategrayBean items.
        httpRequestManager.postRequest(url, "", new MealCategoryCallback(this,listener), postParas);
        return 0;
    }

    public int queryAllMealGoodSkus(String token, final ResponseListener listener)
    {
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(context);
        String url = "http://203.0.113.10/sso/mealGoodSkuController/selectAll.check";
        HashMap<String, String> postParas = new HashMap<>();
        postParas.put("token", token);
        // DinerListCallback parses the list key of the reply into DinerBean items.
        httpRequestManager.postRequest(url, "", new DinerListCallback(this,listener), postParas);
        return 0;
    }
}
