/*
 * Sends the app's address requests and routes each reply to its own callback object. One shared
 * instance keeps the application context. Each public method fills a HashMap of form fields, posts
 * it through HttpRequestManager to a fixed endpoint, and passes a callback built from this manager
 * and the caller's ResponseListener. The reply arrives later in that callback, which parses it and
 * reports through ResponseListener.onResponse. AllProvincesCallback and AllCitiesCallback call
 * back into parseProvinces and parseCities here. No method returns its result directly.
 */
package com.cd.zhiai_zone.api;

import android.content.Context;
import android.text.TextUtils;

import com.cd.zhiai_zone.bean.AddressCitiesBean;
import com.cd.zhiai_zone.bean.AddressProvinceBean;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PinyinConverter;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class AddressManager {
    /**
     * Shared instance; it stays null until the first getInstance call creates it.
     */
    private static AddressManager instance = null;
    private Context context;

    private AddressManager(Context context) {
        // Keeps the application context rather than the one passed in, so the long-lived shared
        // instance does not hold a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }


    /**
     * Creates the instance on the first call only. Later calls ignore their context argument,
     * because the instance keeps the context from the first call.
     */
    public static AddressManager getInstance(Context context) {
        if (instance == null) {
            instance = new AddressManager(context);
        }
        return instance;
    }

    /**
     * Deserialises a JSON array of provinces with Gson. When Gson yields null, for example on a
     * null response, an empty list is returned instead, so this method never returns null.
     * Malformed JSON is not caught here; Gson's exception leaves the method.
     */
    ArrayList<AddressProvinceBean> parseProvinces(String response) {
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic type ArrayList<AddressProvinceBean> at runtime.
        // With a plain ArrayList.class, Gson would build maps instead of province beans.
        Type type = new ProvinceListTypeToken(this).getType();
        ArrayList<AddressProvinceBean> provinces = gson.fromJson(response, type);
        if (provinces == null) {
            provinces = new ArrayList<AddressProvinceBean>();
        }
        return provinces;
    }

    /**
     * Returns null for a null or empty response, and an empty list for "[]". For an array of two
     * objects, each object is turned back into text, parsed, given its pinyin and appended, which
     * gives a list of two. A JSONException, such as from malformed text, is printed, and whatever
     * was added before it is returned.
     */
    final ArrayList<AddressCitiesBean> parseCities(String response) {
        ArrayList<AddressCitiesBean> list = null;
        if (!TextUtils.isEmpty(response)) {
            list = new ArrayList<AddressCitiesBean>();
            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element goes back to its JSON text because
                    // JsonParser.parseAddressCities takes a string.
                    String value = jsonArray.get(i).toString();
                    AddressCitiesBean city = JsonParser.parseAddressCities(value);
                    // Pinyin is derived here from the city name and stored on the bean before the
                    // bean is added.
                    String py = PinyinConverter.toPinyin(city.getName());
                    city.setPinyin(py);
                    list.add(city);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 获取所有的省份
     *
     * @param context
     * @param listener 回调
     */
    public void getAllProvinces(Context context, final ResponseListener listener) {
        // Sends no form fields. AllProvincesCallback parses the reply with parseProvinces and
        // reports the list.
        HttpRequestManager.getInstance(context).postRequest("http://203.0.113.10/hotel/address/getAllProvince", "", new AllProvincesCallback(this, listener));
    }

    /**
     * 根据省份获取其下的城市
     *
     * @param context
     * @param province 所属的省份
     * @param listener 回调
     */
    public void getCitiesByProvince(Context context, String province, final ResponseListener listener) {
        HttpRequestManager requestManager = HttpRequestManager.getInstance(context);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("province", province);
        // The province name is the only form field. If the request errors,
        // CitiesByProvinceCallback reports an empty list instead of a failure.
        requestManager.postRequest("http://203.0.113.10/hotel/address/getCityByProvince", "", new CitiesByProvinceCallback(this, listener), paramsMap);
    }

    /**
     * 更新收货地址状态
     *
     * @param context
     * @param token    用户秘钥
     * @param id
     * @param listener 回调
     */
    public void updateAddressStatus(Context context, String token, String id, final ResponseListener listener) {
        HttpRequestManager requestManager = HttpRequestManager.getInstance(context);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        // Posts the token and the record id. UpdateAddressStatusCallback only logs the reply and
        // reports success without a payload.
        requestManager.postRequest("http://203.0.113.10/sso/sAddress/updateAddressStatus.check", "", new UpdateAddressStatusCallback(this, listener), paramsMap);
    }

    /**
     * 新建一条收货地址记录
     *
     * @param context
     * @param token    用户秘钥
     * @param userTel  收货人手机号
     * @param userName 收货人姓名
     * @param province 所属省份
     * @param city     所属县级市
     * @param area     所属区县
     * @param other    其他信息
     * @param listener 回调
     */
    public void createAddress(Context context, String token, String userTel, String userName, String province, String city, String area, String other, final ResponseListener listener) {
        HttpRequestManager requestManager = HttpRequestManager.getInstance(context);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("token", token);
        paramsMap.put("userTel", userTel);
        paramsMap.put("userName", userName);
        paramsMap.put("province", province);
        paramsMap.put("city", city);
        paramsMap.put("area", area);
        paramsMap.put("other", other);
        // Each argument becomes a form field under its own name. CreateAddressCallback parses the
        // reply with JsonParser.parseCities and passes that list on.
        requestManager.postRequest("http://203.0.113.10/sso/sAddress/create.check", "", new CreateAddressCallback(this, listener), paramsMap);
    }

    /**
     * 修改某条收货地址
     * @param context
     * @param token 用户秘钥
     * @param id 记录id
     * @param userName 收货人姓名
     * @param userTel 收货人手机号
     * @param province 所属省份
     * @param city 所属县级市
     * @param area 所属区县
     * @param other 其他信息
     * @param listener 回调
     */
    public void updateAddress(Context context, String token, String id, String userName, String userTel, String province, String city, String area, String other, final ResponseListener listener) {
        // Unlike most senders here, this one gets HttpRequestManager from the stored application
        // context, so the context argument is not used.
        HttpRequestManager requestManager = HttpRequestManager.getInstance(this.context);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        paramsMap.put("userTel", userTel);
        paramsMap.put("userName", userName);
        paramsMap.put("province", province);
        paramsMap.put("city", city);
        paramsMap.put("area", area);
        paramsMap.put("other", other);
        // Sends the same fields as createAddress plus the record id. UpdateAddressCallback reports
        // success with no payload.
        requestManager.postRequest("http://203.0.113.10/sso/sAddress/update.check", "", new UpdateAddressCallback(this, listener), paramsMap);
    }

    /**
     * 查询处于一中状态下的收货人记录
     * @param token 用户秘钥
     * @param listener 回调
     */
    public void queryAddressStatus( final String token, final ResponseListener listener) {
        // Takes no context and uses the stored application context instead. AddressStatusCallback
        // parses the reply into a single ReceiverBean.
        HttpRequestManager requestManager = HttpRequestManager.getInstance(this.context);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("token", token);
        requestManager.postRequest("http://203.0.113.10/sso/sAddress/queryAddressStatus.check", "", new AddressStatusCallback(this, listener), paramsMap);
    }

    /**
     * 获取所有的县级市
     * @param context
     * @param listener 回调
     */
    public void getAllCities(final Context context, final ResponseListener listener) {
        // Sends no form fields. AllCitiesCallback parses the reply with parseCities, so each city
        // arrives with its pinyin filled in.
        HttpRequestManager.getInstance(context).postRequest("http://203.0.113.10/hotel/address/city/listAll", "", new AllCitiesCallback(this, listener));
    }

    /**
     * 获取某县级市下的区县
     * @param context
     * @param city 所属的县级市
     * @param listener 回调
     */
    public void getTownsByCity(Context context, String city, final ResponseListener listener) {
        HttpRequestManager requestManager = HttpRequestManager.getInstance(context);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("city", city);
        // The city name is the only form field. On a request error, TownsByCityCallback still
        // reports success, with an empty town list.
        requestManager.postRequest("http://203.0.113.10/hotel/address/getTownByCity", "", new TownsByCityCallback(this, listener), paramsMap);
    }

    /**
     * 删除某条收货地址
     * @param context
     * @param token 用户秘钥
     * @param id 记录id
     * @param listener 回调
     */
    public void deleteAddress(final Context context, String token, String id, final ResponseListener listener) {
        HttpRequestManager requestManager = HttpRequestManager.getInstance(context);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        // DeleteAddressCallback ignores the reply body and reports success with no payload.
        requestManager.postRequest("http://203.0.113.10/sso/sAddress/delete.check", "", new DeleteAddressCallback(this, listener), paramsMap);
    }

    /**
     * 获取某用户的所有收货地址记录
     * @param context
     * @param token 用户秘钥
     * @param listener 回调
     */
    public void queryAddresses(final Context context, String token, final ResponseListener listener) {
        HttpRequestManager requestManager = HttpRequestManager.getInstance(context);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("token", token);
        // AddressListCallback parses the reply into a list of ReceiverBean.
        requestManager.postRequest("http://203.0.113.10/sso/sAddress/query.check", "", new AddressListCallback(this, listener), paramsMap);
    }
}
