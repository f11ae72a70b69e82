/*
 * Sends order queries, cancellations, status changes and payment requests to the server, and hands
 * the results to a ResponseListener. Each method builds a form parameter map with the caller's
 * token, posts it through the shared HttpRequestManager and returns 0 at once. The result arrives
 * later, only through an anonymous StringCallback that overrides onSuccess alone. The listener
 * therefore hears only about successful responses, always with result true and a null code and
 * error text, while onError and onFailure fall back to the empty base methods. JsonParser turns
 * each response into the bean type the caller expects, or the raw string is passed on.
 */
package com.cd.zhiai_zone.api;

import android.content.Context;

import com.cd.zhiai_zone.bean.BaseOrderBean;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.MealOrderBean;
import com.cd.zhiai_zone.bean.MealOrderPageInfo;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.bean.WechartPayParmsBean;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.OrderStatus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderManager {

    private Context context;
    private static OrderManager instance;


    private OrderManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the single instance. The context is used only when the instance is first created, so
     * contexts passed on later calls are ignored.
     */
    public static OrderManager getInstance(Context context) {
        if(instance == null) {
            instance = new OrderManager(context);
        }
        return instance;
    }

    /**
     * 根据订单状态获取对应酒店订单
     * token:用户token
     * status：按此状态筛选订单
     **/
    public int loadServiceOrders(String token,int status, final ResponseListener listener) {
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderStatus",status+"");
        String url = "http://203.0.113.10/hotel/order/query.check";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                List<HotelOrderBean> orders = JsonParser.parseHotelOrders(s);
                // The response object is a List of HotelOrderBean, so listeners must cast it to
                // that type.
                listener.onResponse(true, null, null, orders);
            }
        }, params);
        return 0;
    }

    /**
     * Sends exactly the same query as loadServiceOrders, so the listener receives the same List of
     * HotelOrderBean, from which any count has to be taken.
     */
    public int countOrders(String token, int status, ResponseListener listener) {
        return loadServiceOrders(token, status, listener);
    }

    /**
     * 取消订单
     * token:用户token
     * orders:待取消订单队列
     **/
    public int cancelHotelOrder(String token, String orders, final ResponseListener listener) {
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // orders is sent as one string field, unchanged and unchecked.
        params.put("orders", orders);
        String url = "http://203.0.113.10/hotel/order/cancle.check";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                // The response body is ignored; any successful reply is reported as success with a
                // null response object.
                listener.onResponse(true, null, null, null);
            }
        }, params);
        return 0;
    }


    /**
     * 根据订单状态返回订单状态名称，越界时返回null
     **/
    public String getStatusText(int status) {
        String statusLabel = null;
        // Valid indexes run from 0 to length minus one. With five labels, status 4 returns the
        // fifth label, while 5 or -1 return null.
        if(status>OrderStatus.statusLabels.length-1||status<0){
            return  statusLabel;
        }else
            statusLabel=OrderStatus.statusLabels[status];
        return statusLabel;
    }

    /**
     * 获取餐饮订单分页信息,餐饮管理员调用
     * token: 用户token
     * status:按此状态筛选订单，type和page不使用
     **/
    public int loadServiceOrdersPage(String token, int status, int type, int page, final ResponseListener listener) {
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The key here is status, while the hotel order query uses orderStatus.
        params.put("status", status + "");
        String url = "http://203.0.113.10/hotel/orderManagementControler/getItem.check";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                // The response is parsed into one MealOrderPageInfo object rather than a list.
                MealOrderPageInfo orders = JsonParser.parseMealOrderPage(s);
                listener.onResponse(true, null, null, orders);
            }
        }, params);
        return 0;
    }

    /**
     * 修改订单状态
     * token:用户token
     * mealOrder:待修改订单
     **/
    public int cancelMealOrder(String token, MealOrderBean mealOrder, final ResponseListener listener) {
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        Gson gson = new Gson();
        // The whole bean is serialized to JSON with Gson and sent as one form field named
        // mealOrder.
        params.put("mealOrder", gson.toJson(mealOrder, MealOrderBean.class));
        String url = "http://203.0.113.10/hotel/orderManagementControler/modifyStatus.check";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                // As with cancelHotelOrder, the reply text is not read.
                listener.onResponse(true, null, null, null);
            }
        }, params);
        return 0;
    }


    /**
     *  前台查询用户订单
     * @param token
     * @param orderStatus
     * @param listener
     * @return
     */
    public int loadStoreOrders(String token, int orderStatus, int page, int limitStart, ResponseListener listener) {

        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderStatus",orderStatus+"");
        // queryStatus is added for every status except 6. For example, status 2 sends
        // orderStatus=2 and queryStatus=2, while status 6 sends only orderStatus=6. page and
        // limitStart are not sent.
        if(orderStatus != 6) params.put("queryStatus",orderStatus+"");
        String url = "http://203.0.113.10/front/order/queryOrder";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                // super.onSuccess is the empty base method, so this call has no effect.
                super.onSuccess(s);
                ArrayList<StoreOrderBean> orders = JsonParser.parseStoreOrders(s);
                listener.onResponse(true,null,null,orders);
            }
        }, params);
        return 0;
    }

    public int payStoreOrderWeb(String token,String orderId,ResponseListener listener){
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderId",orderId);
        String url = "http://203.0.113.10/front/payment/pay";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The raw response text is passed on unparsed as the response object.
                listener.onResponse(true,null,null,s);
            }
        }, params);
        return 0;
    }

    /**
     * Alias of payStoreOrderWeb: it sends the same request and returns the same raw-string result.
     */
    public int requestOrderWebUrl(String token, String orderId, ResponseListener listener) {
        return payStoreOrderWeb(token, orderId, listener);
    }

    public  int payHotelOrderWeb(String token,String orderId,ResponseListener listener){
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Hotel payment sends the id under orderNumber, while store payment uses orderId.
        params.put("orderNumber",orderId);
        String url = "http://203.0.113.10/hotel/order/pay";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                listener.onResponse(true,null,null,s);
            }
        }, params);
        return 0;
    }

    /**
     * 前台订单移动端微信支付
     * @param token
     * @param orderId
     * @param listener
     */
    public int payStoreOrderWechat(String token, String orderId, ResponseListener listener){
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderId",orderId);
        // method=weChat is the only extra field compared with payStoreOrderWeb, and the response
        // is parsed into pay parameters rather than passed on as text.
        params.put("method","weChat");
        String url = "http://203.0.113.10/front/payment/mobile/pay";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                WechartPayParmsBean wechartPayParmsBean = JsonParser.parseWechatPayParams(s);
                listener.onResponse(true,null,null,wechartPayParmsBean);
            }
        }, params);
        return 0;
    }

    /**
     * 酒店订单移动端微信支付
     * @param token
     * @param orderId
     * @param listener
     * @return
     */
    public int payHotelOrderWechat(String token, String orderId, ResponseListener listener){
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Same shape as payStoreOrderWechat but for hotel orders: the id goes under orderNumber
        // and no method field is added.
        params.put("orderNumber",orderId);
        String url = "http://203.0.113.10/hotel/order/weChat/mobile/pay";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                WechartPayParmsBean wechartPayParmsBean = JsonParser.parseWechatPayParams(s);
                listener.onResponse(true,null,null,wechartPayParmsBean);
            }
        }, params);
        return 0;
    }
    /**
     * 前台取消订单
     * @param token
     * @param orderId
     * @param listener
     * @return
     */
    public int cancelStoreOrder(String token,String orderId,ResponseListener listener){
        HttpRequestManager manager = HttpRequestManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderId",orderId);
        String url = "http://203.0.113.10/front/order/cancel";
        manager.postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // Hands back the raw response text, the same as the web payment calls.
                listener.onResponse(true,null,null,s);
            }
        }, params);
        return 0;
    }

    /**
     * Static and shared by every caller. It starts as an empty BaseOrderBean, so readers get a
     * non-null object unless it is reassigned.
     */
    public static BaseOrderBean chosenOrder = new BaseOrderBean(); //供其他页面使用

}
