/*
 * Drives a hotel order from booking to check-out. A helper posts forms through HttpRequestManager
 * with the logged-in token, and OrderManager calls feed the same answers list, so each reply is
 * read back by its arrival position. Setup logs a fresh phone number in on the backend and keeps
 * its token. Each test books two nights first. One then lists, web-pays and cancels the unpaid
 * order; the other marks it paid and uses the stay's door lock, do-not-disturb, services and
 * check-out. Every call waits for its own reply before the next one is sent.
 */
package com.cd.zhiai_zone.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.bean.DoorPwdBean;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A hotel order and the stay it buys, through OrderManager and HttpRequestManager against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HotelStayTest {
    /**
     * Replies in arrival order, shared by the post helper and the OrderManager listener; the nth
     * reply sits at index n-1, and an entry may be a String, a list or null.
     */
    private final List<Object> answers = new ArrayList<>();
    private Application app;
    private String phone;
    private String token;

    @Before
    public void setUp() throws Exception {
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        phone = TestBackend.newPhone();
        // The session token sent with every post below comes from the login reply's token field.
        token = TestBackend.server().loginAs(phone).get("token").getAsString();
    }

    /** Posts as the screens do and answers the data, or null on a failure reply. */
    private String post(String url, String... keyValues) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Arguments come in key, value pairs, so an odd count throws on the last key; a pair named
        // token replaces the one put above.
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        // Counted before sending: with two replies already held, this call's reply is the third,
        // read at index 2.
        int n = answers.size() + 1;
        HttpRequestManager.getInstance(app).postRequest(url, "", new StringCallback() {
            @Override
            public void onSuccess(String data) {
                answers.add(data);
            }

            @Override
            public void onError() {
                // A failure stores null, which post then returns as its result.
                answers.add(null);
            }
        }, params);
        return (String) answer(n);
    }

    private Object answer(int n) {
        // Fails the test with the reply's number if it never arrives; the reply is only read once
        // the list has reached that size.
        assertTrue("answer " + n, TestBackend.await(() -> answers.size() >= n));
        return answers.get(n - 1);
    }

    /** Books two nights of the first hotel's first room as HotelOrderActivity does; answers the order number. */
    private String book() {
        return post("http://203.0.113.1/hotel/order/create", "phoneNumber", phone, "hotelId", "1", "roomTypeId", "11",
                "startTime", "2027-03-01", "endTime", "2027-03-03 12:00:00", "roomQuantity", "1", "receiptRise", "",
                "buyerMessage", "", "orderType", "1", "checkPeopleName", "张三", "hourRoom", "0");
    }

    @Test
    public void hotelOrderIsListedOffersWebPayAndIsCancelled() {
        String number = book();
        OrderManager orders = OrderManager.getInstance(app);
        // The listener keeps only the data, whether or not the call succeeded.
        ResponseListener listener = (ok, code, error, data) -> answers.add(data);
        // book's reply was the first, so this list is answer 2, the pay page 3, the cancel 4 and
        // the reload 5.
        orders.loadServiceOrders(token, 1, listener);
        List<HotelOrderBean> unpaid = (List<HotelOrderBean>) answer(2);
        assertEquals(1, unpaid.size());
        assertEquals(number, unpaid.get(0).getOrderNumber());
        assertEquals(576, unpaid.get(0).getTotalMoney(), 0.001);
        orders.payHotelOrderWeb(token, number, listener);
        assertEquals(TestBackend.server().url() + "/pay/page?orderNumber=" + number, answer(3));
        // Cancelling takes the order's id from the listed order, not its order number.
        orders.cancelHotelOrder(token, unpaid.get(0).getId(), listener);
        answer(4);
        orders.loadServiceOrders(token, 1, listener);
        assertTrue(((List<?>) answer(5)).isEmpty());
    }

    @Test
    public void paidStayHasDoorPasswordServicesAndCheckOut() {
        assertTrue(TestBackend.server().markPaid(book()));
        post("http://203.0.113.10/hotel/lock/setPassword.check", "password", "2468");
        DoorPwdBean door = JsonParser.parseDoorPwd(post("http://203.0.113.10/hotel/lock/query.check"), app);
        assertEquals("2468", door.getPassword());
        assertEquals("至爱酒店春熙路店", door.getHotelName());
        // A status of 1 is what the do-not-disturb call reports here.
        assertEquals("1", JsonParser.getJsonString(post("http://203.0.113.10/hotel/freeDisturb/dnd.check"), "status"));
        // The two service codes are joined by '@', and both show up together in the message of the
        // booked-service query below.
        post("http://203.0.113.10/hotel/hotelService/precontract.check", "precontractDate", "2027-03-02 10:00", "typeCodes", "towel@water");
        String service = post("http://203.0.113.10/hotel/hotelService/queryMyService.check");
        assertTrue(service, JsonParser.getJsonString(service, "message").contains("更换毛巾、送矿泉水"));
        post("http://203.0.113.10/hotel/hotelService/checkOut.check");
        // After check-out the lock query fails, so post returns null and the no-room toast is
        // shown.
        assertEquals(null, post("http://203.0.113.10/hotel/lock/query.check"));
        assertEquals("您当前没有入住的房间", ShadowToast.getTextOfLatestToast());
    }
}
