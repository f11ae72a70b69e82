/*
 * Runs the order and payment screens against the backend, with a freshly logged-in user for every
 * test. Setup helpers post straight to the server with that user's token to create hotel, meal and
 * store orders and an address. order reads the lists back through the app's OrderManager. Tests
 * then open my orders and the detail, cancel, comment and payment screens, following each started
 * intent with start, clickRow or clickInRow, and pass a child screen's result back by hand with
 * receiveResult. await polls for asynchronous replies, and toasts and finishing state show how a
 * screen ended.
 */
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
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.cd.zhiai_zone.bean.ShopRecommendBean;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.ui.CommentActivity;
import com.cd.zhiai_zone.ui.AddressManagerActivity;
import com.cd.zhiai_zone.ui.EnsureStoreOrderActivity;
import com.cd.zhiai_zone.ui.MainActivity;
import com.cd.zhiai_zone.ui.PayFailActivity;
import com.cd.zhiai_zone.ui.PaySucessActivity;
import com.cd.zhiai_zone.ui.ZhiaiWebActivity;
import com.cd.zhiai_zone.ui.hotel.PayOrderActivity;
import com.cd.zhiai_zone.ui.hotel.PayResponseActivity;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.wxapi.WXPayEntryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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
    /**
     * Set afresh by logIn before every test. The token is the one posted with each of the test's
     * own calls.
     */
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
        // The token reaches preferences asynchronously; a non-empty token marks the login as done.
        assertTrue(await(() -> !PrefsHelper.getToken(app).isEmpty()));
        token = PrefsHelper.getToken(app);
    }

    /** The test's own call to the server, setting up orders; answers the reply's data. */
    String post(String path, String... kv) throws Exception {
        // Builds a form body with the token first, then each key and value pair from kv. kv must
        // have even length. Only values are URL-encoded, so post(p, "a", "b c") sends
        // token=…&a=b+c.
        StringBuilder body = new StringBuilder("token=" + token);
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // setDoOutput makes the request send a body, so HttpURLConnection issues a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JSONObject reply = new JSONObject(bytes.toString("UTF-8"));
        // Fails with the whole reply as the message unless its status is "success".
        assertEquals(reply.toString(), "success", reply.getString("status"));
        // optString answers "" when the reply has no data.
        return reply.optString("data");
    }

    String hotelOrder() throws Exception {
        // Creates one room of type 11 at hotel 1 for two nights. The data returned is used
        // elsewhere as the order number, for markPaid and for payment.
        return post("/hotel/order/create", "phoneNumber", "13800000000", "hotelId", "1", "roomTypeId", "11",
                "startTime", "2027-01-10 12:00:00", "endTime", "2027-01-12 12:00:00", "roomQuantity", "1",
                "checkPeopleName", "张三", "orderType", "1");
    }

    void mealOrder() throws Exception {
        // orderString is a JSON array of items, here two of sku 101, sent with the delivery
        // details.
        post("/sso/mealOrderController/generateMealOrder.check", "orderString", "[{\"mealGoodSkuId\":\"101\",\"number\":2}]",
                "room", "808", "timeToEat", "12:00", "placeToEat", "房间", "reciever", "张三");
    }

    void address() throws Exception {
        post("/sso/sAddress/create.check", "userName", "张三", "userTel", "13800000000", "province", "四川省",
                "city", "成都市", "area", "锦江区", "other", "春熙路1号");
    }

    void storeOrder() throws Exception {
        // A store order needs an address id: one is created, the address list is queried, and the
        // first entry's id is used. The steps must run in this order.
        address();
        String id = new JSONArray(post("/sso/sAddress/query.check")).getJSONObject(0).getString("id");
        post("/hotel/shopOrderController/createUserShopOrder.check", "commodityId", "501", "shopaddressId", id, "commodityNumber", "1");
    }

    /** The orders the app's OrderManager loads: 1 hotel, 2 meal, 3 store; all statuses. */
    <T> T order(int genre) {
        // got[0] stays null until the callback delivers data, so the await below also fails if the
        // reply carries no data.
        Object[] got = new Object[1];
        ResponseCallback cb = new ResponseCallback() {
            @Override
            public void onResponse(boolean ok, String code, String msg, Object data) {
                got[0] = data;
            }
        };
        OrderManager orders = OrderManager.getInstance(app);
        // Hotel orders come from a status-6 query; meal orders from the first page of 20 with
        // status 0; store orders from status 6, page 1, size 20.
        if (genre == 1) orders.loadServiceOrders(token, 6, cb);
        else if (genre == 2) orders.loadServiceOrdersPage(token, 0, 1, 20, cb);
        else orders.loadStoreOrders(token, 6, 1, 20, cb);
        assertTrue(await(() -> got[0] != null));
        // Meal replies come wrapped in a page object whose list holds the orders; the other two
        // are plain lists.
        List<?> list = genre == 2 ? ((com.cd.zhiai_zone.bean.MealOrderPageInfo) got[0]).getList() : (List<?>) got[0];
        // Returns the last element under an unchecked cast to the caller's type. An empty list
        // throws here.
        return (T) list.get(list.size() - 1);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checking the intent and its target first makes a missing or wrong start fail here,
        // rather than inside Robolectric.
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static CancelOrderActivity confirmCancel(Intent intent) {
        CancelOrderActivity cancel = start(CancelOrderActivity.class, intent);
        cancel.findViewById(R.id.cancel_order_complete_button).performClick();
        // Waits until the screen finishes or a toast appears, which covers both an accepted and a
        // refused cancel. The wait's result is not asserted; callers check isFinishing themselves.
        await(() -> cancel.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return cancel;
    }

    static OrderActivity myOrders(int status) {
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("order_status", status)).setup().get();
    }

    /** The list fragment showing in my orders. */
    static OrderListFragment shown(OrderActivity activity) {
        // Answers the first fragment that is not hidden, cast to OrderListFragment, or null when
        // all are hidden.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return (OrderListFragment) f;
        return null;
    }

    static ListView list(OrderActivity activity) {
        return ((PullToRefreshListView) shown(activity).getView().findViewById(R.id.rf_list)).getRefreshableView();
    }

    /** Clicks row i (after the list's header row); answers the screen it starts. */
    static Intent clickRow(OrderActivity activity, int i) {
        // The position is i + 1 to skip the header, the id is i, and no view is passed.
        list(activity).performItemClick(null, i + 1, i);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks a button of row i, as the adapter binds it; answers the screen it starts. */
    static Intent clickInRow(OrderActivity activity, int i, int id) {
        // The row view is bound fresh from the adapter because the list is not laid out, and the
        // button is clicked on that view.
        list(activity).getAdapter().getView(i + 1, null, list(activity)).findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void myOrdersByStatusInBothTabsPullToRefreshAndEmpty() throws Exception {
        hotelOrder();
        mealOrder();
        storeOrder();
        OrderActivity activity = myOrders(1);
        // Status 1 shows the hotel and meal orders together in the service tab; the store order
        // sits in its own tab.
        assertTrue(await(() -> shown(activity).orders.size() == 2));
        assertTrue(shown(activity).orders.get(0) instanceof HotelOrderBean);
        assertTrue(shown(activity).orders.get(1) instanceof MealOrderBean);
        activity.findViewById(R.id.order_store_tab).performClick();
        assertTrue(await(() -> shown(activity) instanceof StoreOrderListFragment && shown(activity).orders.size() == 1));

        activity.findViewById(R.id.order_service_tab).performClick();
        assertTrue(await(() -> shown(activity) instanceof ServiceOrderListFragment));
        hotelOrder();
        View pull = shown(activity).getView().findViewById(R.id.rf_list);
        // A drag from y 450 down to y 900 within 100 ms sets off pull-to-refresh. The reload picks
        // up the hotel order made after the list first loaded, giving 2 + 1 = 3 orders.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 450, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 900, 0));
        assertTrue(await(() -> shown(activity).orders.size() == 3));

        // nothing to review: the list holds only its header row
        OrderActivity toReview = myOrders(4);
        // await answers false when its condition never holds in time, so this asserts the list
        // stays empty for the whole wait.
        assertFalse(await(() -> !shown(toReview).orders.isEmpty()));
        assertEquals(1, list(toReview).getCount());
    }

    @Test
    public void anUnpaidRowShowsItsCheckBoxInARowACancelledOrderUsed() throws Exception {
        hotelOrder();
        hotelOrder();
        // Takes the first order from a status-6 query and cancels it on the server before the
        // screen loads.
        String first = new org.json.JSONArray(post("/hotel/order/query.check", "orderStatus", "6")).getJSONObject(0).getString("id");
        post("/hotel/order/cancle.check", "orders", first);
        OrderActivity activity = myOrders(6);
        assertTrue(await(() -> shown(activity).orders.size() == 2));
        // Row order is not assumed. Whichever order has status 3 is the cancelled one, and +1
        // skips the header.
        int cancelled = ((HotelOrderBean) shown(activity).orders.get(0)).getOrderStatus() == 3 ? 0 : 1;
        View row = list(activity).getAdapter().getView(cancelled + 1, null, list(activity));
        assertEquals(View.GONE, row.findViewById(R.id.order_choose).getVisibility());
        // The cancelled order's row view is reused as convertView for the unpaid order, so the
        // adapter must set the checkbox back to visible.
        row = list(activity).getAdapter().getView(2 - cancelled, row, list(activity));
        assertEquals(View.VISIBLE, row.findViewById(R.id.order_choose).getVisibility());
    }

    @Test
    public void meTabCountsUnpaidOrdersAndOpensThem() throws Exception {
        hotelOrder();
        hotelOrder();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_category).performClick();
        // The "me" tab's views appear after its fragment loads, so this polls for the unpaid icon.
        assertTrue(await(() -> main.findViewById(R.id.iv_unpaid) != null));
        // The badge is the second child of the unpaid icon's parent.
        TextView badge = (TextView) ((ViewGroup) main.findViewById(R.id.iv_unpaid).getParent()).getChildAt(1);
        assertTrue(await(() -> "2".equals(badge.getText().toString())));
        main.findViewById(R.id.ll_unpaid).performClick();
        OrderActivity orders = start(OrderActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(await(() -> shown(orders).orders.size() == 2));
    }

    @Test
    public void hotelDetailWithPoliciesCancelFromItAndFromTheList() throws Exception {
        hotelOrder();
        hotelOrder();
        OrderActivity activity = myOrders(6);
        assertTrue(await(() -> shown(activity).orders.size() == 2));
        HotelOrderDetailActivity hotel = start(HotelOrderDetailActivity.class, clickRow(activity, 0));
        TextView policy = (TextView) hotel.findViewById(R.id.check_in_policy_text);
        assertTrue(await(() -> policy.getText().toString().contains("14:00以后入住")));
        hotel.findViewById(R.id.cancel_order_text).performClick();
        // Cancelling from the detail screen sends the user to the cancel screen, which finishes
        // once the server accepts.
        assertTrue(confirmCancel(shadowOf(hotel).getNextStartedActivity()).isFinishing());

        Intent started = clickInRow(activity, 1, R.id.order_cancel);
        CancelOrderActivity cancel = confirmCancel(started);
        assertTrue(cancel.isFinishing());
        // The cancel screen's result is passed back by hand. The list then reloads and shows both
        // orders cancelled, with status 3.
        shadowOf(activity).receiveResult(started, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        assertTrue(await(() -> shown(activity).orders.size() == 2
                && ((HotelOrderBean) shown(activity).orders.get(0)).getOrderStatus() == 3
                && ((HotelOrderBean) shown(activity).orders.get(1)).getOrderStatus() == 3));
    }

    @Test
    public void confirmAShopOrderWithTheDefaultAddress() throws Exception {
        // The parcel is filled in the order ShopRecommendBean.CREATOR reads it, then rewound so it
        // is read from the start.
        Parcel p = Parcel.obtain();
        p.writeString("501");
        p.writeString(null);
        p.writeString("至爱定制枕头");
        p.writeDouble(129);
        p.writeInt(2);
        p.writeDouble(10);
        p.setDataPosition(0);
        Intent item = new Intent().putExtra("choose_item", ShopRecommendBean.CREATOR.createFromParcel(p));
        // no default address yet: the server's refusal leaves the row empty and submitting is refused
        EnsureStoreOrderActivity none = Robolectric.buildActivity(EnsureStoreOrderActivity.class, item).setup().get();
        // With no address saved yet, the server's refusal shows as a toast.
        assertTrue(await(() -> "没有默认地址".equals(ShadowToast.getTextOfLatestToast())));
        none.findViewById(R.id.submit_button).performClick();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        // The refused submit keeps the screen open.
        assertFalse(none.isFinishing());
        // Once an address exists, a new screen loads it as the default.
        address();
        EnsureStoreOrderActivity ensure = Robolectric.buildActivity(EnsureStoreOrderActivity.class, item).setup().get();
        TextView receiver = (TextView) ensure.findViewById(R.id.dada_contract_tv);
        assertTrue(await(() -> receiver.getText().toString().contains("张三")));
        // The total shown equals 129 × 2 + 10 = 268.00, from the values written to the parcel.
        assertEquals("合计：¥268.00", ((TextView) ensure.findViewById(R.id.total)).getText().toString());
        ensure.findViewById(R.id.address_layout).performClick();
        assertEquals(AddressManagerActivity.class.getName(), shadowOf(ensure).getNextStartedActivity().getComponent().getClassName());
        ensure.findViewById(R.id.submit_button).performClick();
        assertTrue(await(ensure::isFinishing));
        // Submitting finishes the screen and opens my orders, on the store tab, with the new
        // order.
        OrderActivity orders = start(OrderActivity.class, shadowOf(ensure).getNextStartedActivity());
        assertTrue(await(() -> shown(orders) instanceof StoreOrderListFragment && shown(orders).orders.size() == 1));
    }

    @Test
    public void mealAndShopDetailsCancelAndACancelRefused() throws Exception {
        mealOrder();
        storeOrder();
        // order(2) is the meal order just created.
        MealOrderBean mealOrder = order(2);
        MealOrderDetailActivity meal = start(MealOrderDetailActivity.class, new Intent(app, MealOrderDetailActivity.class).putExtra("choose_item", mealOrder));
        assertEquals("订单金额：¥76.0", ((TextView) meal.findViewById(R.id.meal_money_text)).getText().toString());
        meal.findViewById(R.id.meal_cancel_order_text).performClick();
        assertTrue(confirmCancel(shadowOf(meal).getNextStartedActivity()).isFinishing());
        // After cancelling, the meal order reads status 3. The store order below reads 2 after its
        // cancel.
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
        // The order is marked paid and then checked out, and the test expects this to make the
        // stay open for a review.
        server.markPaid(hotelOrder());
        post("/hotel/hotelService/checkOut.check");
        HotelOrderBean stay = order(1);
        CommentActivity comment = start(CommentActivity.class, new Intent(app, CommentActivity.class)
                .putExtra("hotelId", stay.getHotelId()).putExtra("order_id", stay.getId()));
        ((RatingBar) comment.findViewById(R.id.ratingbar_activity_comment)).setRating(4);
        ((EditText) comment.findViewById(R.id.edit_activity_comment)).setText("干净安静");
        comment.findViewById(R.id.btn_activity_comment_commit).performClick();
        assertTrue(await(comment::isFinishing));
        // The review is read back straight from the server, by hotel id and first page.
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
        // Paying on the web finishes the payment screen and starts the web page for this order
        // number.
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
        // The answer here is unpaid, so the store tip shows and the success tip stays hidden.
        assertEquals(View.VISIBLE, response.findViewById(R.id.rl_store_tip).getVisibility());
        assertEquals(View.GONE, response.findViewById(R.id.rl_success_tip).getVisibility());
        response.findViewById(R.id.bt_store).performClick();
        // The store button opens the store order's detail.
        start(StoreOrderDetailActivity.class, shadowOf(response).getNextStartedActivity());
    }

    @Test
    public void payResultAndImportScreensOpen() {
        // These screens are only checked to open. The import screen's submit button starts out
        // disabled.
        assertNotNull(Robolectric.buildActivity(PaySucessActivity.class).setup().get());
        PayFailActivity fail = Robolectric.buildActivity(PayFailActivity.class).setup().get();
        assertEquals("支付失败", ((TextView) fail.findViewById(R.id._title)).getText().toString());
        ImportOrderActivity imports = Robolectric.buildActivity(ImportOrderActivity.class).setup().get();
        assertFalse(imports.findViewById(R.id.hotel_order_submit_btn).isEnabled());
    }
}
