package com.cd.zhiai_zone.ui.order;

import static com.cd.zhiai_zone.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.MealOrderBean;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.ui.CommentActivity;
import com.cd.zhiai_zone.ui.PayFailActivity;
import com.cd.zhiai_zone.ui.PaySucessActivity;
import com.cd.zhiai_zone.ui.ZhiaiWebActivity;
import com.cd.zhiai_zone.ui.hotel.PayOrderActivity;
import com.cd.zhiai_zone.ui.hotel.PayResponseActivity;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.wxapi.WXPayEntryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import stubserver.BackendServer;

/** Orders and payment, from their screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    BackendServer server;
    Application app;
    String token;

    @Before
    public void logIn() {
        server = TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        String phone = TestBackend.newPhone();
        server.loginAs(phone);
        UserApi.getInstance().loginByLoginName(app, phone, "123456", new ResponseCallback());
        assertTrue(await(() -> !PrefsHelper.getToken(app).isEmpty()));
        token = PrefsHelper.getToken(app);
    }

    /** The test's own call to the server, setting up orders; answers the reply's data. */
    String post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder("token=" + token);
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JSONObject reply = new JSONObject(bytes.toString("UTF-8"));
        assertEquals(reply.toString(), "success", reply.getString("status"));
        return reply.optString("data");
    }

    String hotelOrder() throws Exception {
        return post("/hotel/order/create", "phoneNumber", "13800000000", "hotelId", "1", "roomTypeId", "11",
                "startTime", "2027-01-10 12:00:00", "endTime", "2027-01-12 12:00:00", "roomQuantity", "1",
                "checkPeopleName", "张三", "orderType", "1");
    }

    void mealOrder() throws Exception {
        post("/sso/mealOrderController/generateMealOrder.check", "orderString", "[{\"mealGoodSkuId\":\"101\",\"number\":2}]",
                "room", "808", "timeToEat", "12:00", "placeToEat", "房间", "reciever", "张三");
    }

    void address() throws Exception {
        post("/sso/sAddress/create.check", "userName", "张三", "userTel", "13800000000", "province", "四川省",
                "city", "成都市", "area", "锦江区", "other", "春熙路1号");
    }

    void storeOrder() throws Exception {
        address();
        String id = new JSONArray(post("/sso/sAddress/query.check")).getJSONObject(0).getString("id");
        post("/hotel/shopOrderController/createUserShopOrder.check", "commodityId", "501", "shopaddressId", id, "commodityNumber", "1");
    }

    /** The orders the app's OrderManager loads: 1 hotel, 2 meal, 3 store; all statuses. */
    <T> T order(int genre) {
        Object[] got = new Object[1];
        ResponseCallback cb = new ResponseCallback() {
            @Override
            public void onResponse(boolean ok, String code, String msg, Object data) {
                got[0] = data;
            }
        };
        OrderManager orders = OrderManager.getInstance(app);
        if (genre == 1) orders.loadServiceOrders(token, 6, cb);
        else if (genre == 2) orders.loadServiceOrdersPage(token, 0, 1, 20, cb);
        else orders.loadStoreOrders(token, 6, 1, 20, cb);
        assertTrue(await(() -> got[0] != null));
        List<?> list = genre == 2 ? ((com.cd.zhiai_zone.bean.MealOrderPageInfo) got[0]).getList() : (List<?>) got[0];
        return (T) list.get(list.size() - 1);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static CancelOrderActivity confirmCancel(Intent intent) {
        CancelOrderActivity cancel = start(CancelOrderActivity.class, intent);
        cancel.findViewById(R.id.cancel_order_complete_button).performClick();
        await(() -> cancel.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return cancel;
    }

    @Test
    public void mealAndShopDetailsCancelAndACancelRefused() throws Exception {
        mealOrder();
        storeOrder();
        MealOrderBean mealOrder = order(2);
        MealOrderDetailActivity meal = start(MealOrderDetailActivity.class, new Intent(app, MealOrderDetailActivity.class).putExtra("choose_item", mealOrder));
        assertEquals("订单金额：¥76.0", ((TextView) meal.findViewById(R.id.meal_money_text)).getText().toString());
        meal.findViewById(R.id.meal_cancel_order_text).performClick();
        assertTrue(confirmCancel(shadowOf(meal).getNextStartedActivity()).isFinishing());
        assertEquals(3, ((MealOrderBean) order(2)).getStatus());

        StoreOrderDetailActivity store = start(StoreOrderDetailActivity.class, new Intent(app, StoreOrderDetailActivity.class).putExtra("choose_item", (StoreOrderBean) order(3)));
        assertEquals(1, ((ListView) store.findViewById(R.id.detail_goods_list)).getAdapter().getCount());
        assertEquals("待支付", ((TextView) store.findViewById(R.id.order_status)).getText().toString());
        store.findViewById(R.id.order_cancel).performClick();
        Intent cancel = shadowOf(store).getNextStartedActivity();
        assertTrue(confirmCancel(cancel).isFinishing());
        assertEquals(2, ((StoreOrderBean) order(3)).getStatus());

        // a cancelled order can't be cancelled again: the screen stays open
        assertFalse(confirmCancel(cancel).isFinishing());
        assertEquals("该订单不能取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentOnAStayThenReadItBack() throws Exception {
        server.markPaid(hotelOrder());
        post("/hotel/hotelService/checkOut.check");
        HotelOrderBean stay = order(1);
        CommentActivity comment = start(CommentActivity.class, new Intent(app, CommentActivity.class)
                .putExtra("hotelId", stay.getHotelId()).putExtra("order_id", stay.getId()));
        ((RatingBar) comment.findViewById(R.id.ratingbar_activity_comment)).setRating(4);
        ((EditText) comment.findViewById(R.id.edit_activity_comment)).setText("干净安静");
        comment.findViewById(R.id.btn_activity_comment_commit).performClick();
        assertTrue(await(comment::isFinishing));
        String comments = post("/hotel/uComments/selectAllCommentsByHotelId", "hotelId", "1", "pageNum", "1");
        assertTrue(comments, comments.contains("干净安静") && comments.contains("4.0"));
    }

    @Test
    public void payOnTheWebAndWithWeChatAnsweredUnpaid() throws Exception {
        String number = hotelOrder();
        HotelOrderBean created = new HotelOrderBean();
        created.setOrderNumber(number);
        PayOrderActivity web = start(PayOrderActivity.class, new Intent(app, PayOrderActivity.class)
                .putExtra("order_type", 1).putExtra("choose_item", created));
        web.findViewById(R.id.bt_pay).performClick();
        assertTrue(await(web::isFinishing));
        ZhiaiWebActivity page = start(ZhiaiWebActivity.class, shadowOf(web).getNextStartedActivity());
        assertEquals(server.url() + "/pay/page?orderNumber=" + number,
                shadowOf((WebView) page.findViewById(R.id.fullWebView)).getLastLoadedUrl());

        storeOrder();
        PayOrderActivity wechat = start(PayOrderActivity.class, new Intent(app, PayOrderActivity.class)
                .putExtra("order_type", 3).putExtra("choose_item", (StoreOrderBean) order(3)));
        ((RadioButton) wechat.findViewById(R.id.rb_offline_pay)).setChecked(true);
        wechat.findViewById(R.id.bt_pay).performClick();
        assertTrue(await(wechat::isFinishing));
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
        PayResponseActivity response = start(PayResponseActivity.class, shadowOf(entry).getNextStartedActivity());
        assertEquals(View.VISIBLE, response.findViewById(R.id.rl_store_tip).getVisibility());
        assertEquals(View.GONE, response.findViewById(R.id.rl_success_tip).getVisibility());
        response.findViewById(R.id.bt_store).performClick();
        start(StoreOrderDetailActivity.class, shadowOf(response).getNextStartedActivity());
    }

    @Test
    public void payResultAndImportScreensOpen() {
        assertNotNull(Robolectric.buildActivity(PaySucessActivity.class).setup().get());
        PayFailActivity fail = Robolectric.buildActivity(PayFailActivity.class).setup().get();
        assertEquals("支付失败", ((TextView) fail.findViewById(R.id._title)).getText().toString());
        ImportOrderActivity imports = Robolectric.buildActivity(ImportOrderActivity.class).setup().get();
        assertFalse(imports.findViewById(R.id.hotel_order_submit_btn).isEnabled());
    }
}
