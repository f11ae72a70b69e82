/*
 * Exercises the hotel screens end to end: searching and filtering the list, the detail with its
 * rooms and reviews, room info, booking with guests and an invoice, payment, booking again from an
 * old order, and the browsing history. The @Before method stores a fixed two-night stay and logs
 * out, so every test starts anonymous with known dates. Screens are chained: a click records a
 * started intent, awaitStarted polls for it and checks its target, and open builds that screen. A
 * child screen's result is handed back by hand with receiveResult, because separately built
 * activities do not pass results to each other.
 */
package com.cd.zhiai_zone.ui.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.bean.HotelInfoBean;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.KVBean;
import com.cd.zhiai_zone.ui.ReceiptActivity;
import com.cd.zhiai_zone.ui.order.HotelOrderDetailActivity;
import com.cd.zhiai_zone.ui.order.OrderActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.HistoryActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.LoginActivity;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import stubserver.BackendServer;

/** Browsing, viewing and booking hotels, and the browsing history, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HotelsTest {
    /**
     * The backend from TestBackend.server(), used again to log users in and to mark orders paid.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void stayDates() {
        server = TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        Calendar in = Calendar.getInstance();
        // Check-in is set to midnight local time on 1 March 2030, the date the fee lines below
        // show.
        in.set(2030, Calendar.MARCH, 1, 0, 0, 0);
        // two nights, as HomeFragment stores them
        PrefsHelper.putString(app, "check_in", in.getTimeInMillis() + "");
        // Check-out is 2 × 86,400,000 = 172,800,000 ms later, which is two days and matches
        // "nights" = 2.
        PrefsHelper.putString(app, "check_out", in.getTimeInMillis() + 2 * 86400000L + "");
        PrefsHelper.putString(app, "nights", "2");
        // Drops any login left by an earlier test, so that submitting an order first leads to the
        // login screen.
        UserApi.getInstance().clearLoginInfo(app);
    }

    /**
     * Polls until the app records a started activity, then fails unless that activity targets the
     * given screen. The intent it returns has been consumed from the queue.
     */
    private Intent awaitStarted(Class<?> screen) {
        Intent[] next = new Intent[1];
        assertTrue(TestBackend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get();
    }

    /**
     * Idles the main looper so work posted by the click runs before the next assertion.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The row view is built from the adapter because the list has no laid-out children here.
     * Position and id are both passed as the position.
     */
    private static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the list screen with the extras a search would pass: a non-hour room from 1 to 3
     * March in the given province and city. The test expects an empty keyword to list every hotel
     * the server holds.
     */
    private HotelListActivity search(String keyword) {
        Intent intent = new Intent(app, HotelListActivity.class).putExtra("is_hour_room", false)
                .putExtra("room_in", "03月01日").putExtra("room_out", "03月03日").putExtra("province", "510000")
                .putExtra("cityCode", "510100").putExtra("city", "成都市").putExtra("key_word", keyword);
        return Robolectric.buildActivity(HotelListActivity.class, intent).setup().get();
    }

    private HotelDetailActivity detail(String id) {
        Intent intent = new Intent(app, HotelDetailActivity.class).putExtra("id", id);
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        LinearLayout rooms = detail.findViewById(R.id.layout_activity_hotel_detail_room_container);
        // Room rows arrive from the server asynchronously. Waiting for them here lets callers use
        // the rooms straight away.
        assertTrue(TestBackend.await(() -> rooms.getChildCount() > 0));
        return detail;
    }

    private void login() {
        // A fresh phone number for each login keeps users apart between tests.
        String phone = TestBackend.newPhone();
        server.loginAs(phone);
        UserApi.getInstance().loginByLoginName(app, phone, "123456", new ResponseCallback());
        // Login completes off the main thread, so this polls until it is recorded.
        assertTrue(TestBackend.await(() -> UserApi.isLoggedIn(app)));
    }

    @Test
    public void browseFilterAndOpenAHotel() {
        HotelListActivity list = search("");
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_hotel_list)).getRefreshableView();
        // the refresh header is row 0
        assertTrue(TestBackend.await(() -> rows.getAdapter().getCount() == 3));

        click(list.findViewById(R.id.txt_activity_hotel_list_filter));
        // The filter opens a popup; its list is read from the latest popup window the application
        // shows.
        ListView filters = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listView1);
        // Row 3 of the filter list is the band whose label, "400元以上", then appears on the filter
        // text.
        clickRow(filters, 3);
        assertEquals("400元以上", text(list, R.id.txt_activity_hotel_list_filter));
        // After filtering, one hotel remains beside the refresh header.
        assertTrue(TestBackend.await(() -> rows.getAdapter().getCount() == 2));

        // Row 1 is the first hotel under the header, and it opens the hotel with id "2".
        clickRow(rows, 1);
        assertEquals("2", awaitStarted(HotelDetailActivity.class).getStringExtra("id"));

        HotelListActivity none = search("没有这家");
        // A keyword that matches no hotel shows the empty notice instead of rows.
        assertTrue(TestBackend.await(() -> none.findViewById(R.id.tv_hotel_list_nothing).getVisibility() == View.VISIBLE));
    }

    @Test
    public void detailShowsRoomsAndReviewsAndBooksFromRoomInfo() {
        HotelDetailActivity detail = detail("1");
        assertEquals("至爱酒店春熙路店", text(detail, R.id.txt_activity_hotel_detail_name));
        LinearLayout rooms = detail.findViewById(R.id.layout_activity_hotel_detail_room_container);
        // Hotel 1 has two room types, one row each.
        assertEquals(2, rooms.getChildCount());

        click(detail.findViewById(R.id.txt_activity_hotel_detail_comment));
        // The comment link starts the reviews screen, which is built from that started intent.
        HotelScoreActivity score = open(HotelScoreActivity.class);
        ListView comments = ((PullToRefreshListView) score.findViewById(R.id.lv_order)).getRefreshableView();
        // the two seeded reviews, and any a test has added since
        assertTrue(TestBackend.await(() -> comments.getAdapter().getCount() >= 3));

        // Clicking a room row starts its room info screen for a result.
        click(rooms.getChildAt(0));
        Intent request = awaitStarted(HotelRoomInfoActivity.class);
        HotelRoomInfoActivity info = Robolectric.buildActivity(HotelRoomInfoActivity.class, request).setup().get();
        // The room info for this room type lists four key/value rows.
        assertEquals(4, ((ListView) info.findViewById(R.id.hotel_roomInfo_lv)).getAdapter().getCount());
        click(info.findViewById(R.id.tv_chooseRoom));
        // Hands the room info's result back to the detail under request code 7. The detail then
        // starts the order form for the chosen room.
        shadowOf(detail).receiveResult(request, 7, shadowOf(info).getResultIntent());
        Intent order = awaitStarted(HotelOrderActivity.class);
        assertEquals("11", order.getStringExtra("roomTypeId"));
        assertEquals(5, order.getIntExtra("roomNumber", 0));
        // The nights come from the stored "nights" preference, which is 2.
        assertEquals(2, order.getIntExtra("nights", 0));
    }

    @Test
    public void roomInfoKeepsColonsAndEmptyValues() {
        // The JSON holds a value that contains a colon and a value that is empty. Both rows must
        // survive parsing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelRoomInfoActivity.class)
                .putExtra("room_info", "{\"入住\":\"14:00以后\",\"窗户\":\"\"}");
        ListView rows = Robolectric.buildActivity(HotelRoomInfoActivity.class, intent).setup().get()
                .findViewById(R.id.hotel_roomInfo_lv);
        assertEquals(2, rows.getAdapter().getCount());
        // The value keeps everything after the first colon, including its own colon.
        assertEquals("14:00以后", ((KVBean) rows.getAdapter().getItem(0)).getV());
    }

    @Test
    public void bookARoomAndPay() {
        // The room's order button goes straight to the order form, without passing through room
        // info.
        click(detail("1").findViewById(R.id.btn_list_item_hotel_detail_room_order));
        Intent intent = awaitStarted(HotelOrderActivity.class);
        HotelOrderActivity order = Robolectric.buildActivity(HotelOrderActivity.class, intent).setup().get();
        // two nights at 288
        assertTrue(TestBackend.await(() -> "576.0".equals(text(order, R.id.tv_total_price))));
        click(order.findViewById(R.id.tv_gradebar_price));
        TextView fees = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_fee_detail);
        // One line for each night, each with its date and that night's price.
        assertEquals("2030-03-01 ¥288.0\n2030-03-02 ¥288.0", fees.getText().toString());
        click(order.findViewById(R.id.tv_submit));
        // The user is still anonymous after @Before, so submitting opens login rather than placing
        // the order.
        awaitStarted(LoginActivity.class);

        // five rooms left: a sixth is refused
        for (int i = 0; i < 6; i++) {
            // Each click idles the looper. The sixth click is refused, so the quantity stops at
            // five.
            click(order.findViewById(R.id.iv_plus));
        }
        assertEquals("5", text(order, R.id.tv_room_quantity));
        click(order.findViewById(R.id.iv_minus));
        click(order.findViewById(R.id.iv_minus));
        click(order.findViewById(R.id.iv_minus));
        // Three minus clicks take 5 rooms down to 2, and 2 rooms × 2 nights × 288 = 1152.0.
        assertEquals("1152.0", text(order, R.id.tv_total_price));

        login();
        LinearLayout guests = order.findViewById(R.id.ll_order_people);
        // The form holds one guest name field per room, so two fields for two rooms.
        assertEquals(2, guests.getChildCount());
        click(order.findViewById(R.id.bt_person_chose));
        Intent chose = awaitStarted(HotelPersonChoseActivity.class);
        HotelPersonChoseActivity people = Robolectric.buildActivity(HotelPersonChoseActivity.class, chose).setup().get();
        ((EditText) people.findViewById(R.id.et_name_input)).setText("张三");
        // Confirming adds the typed name to the saved names list.
        click(people.findViewById(R.id.bt_confirm));
        ListView names = people.findViewById(R.id.lv_names);
        // Clicking the first name's row picks it. The view is built from the adapter because the
        // list is not laid out.
        click(names.getAdapter().getView(0, null, names));
        // The floating button finishes the picker with the picked names as its result.
        click(people.findViewById(R.id.float_btn_tv));
        // The result is passed back by hand, and the order form fills the first guest field with
        // it.
        shadowOf(order).receiveResult(chose, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        assertEquals("张三", ((EditText) guests.getChildAt(0).findViewById(R.id.et_guest_name)).getText().toString());
        ((EditText) guests.getChildAt(1).findViewById(R.id.et_guest_name)).setText("李四");
        ((EditText) order.findViewById(R.id.et_phone)).setText("13900000000");
        click(order.findViewById(R.id.tv_invoice_header));
        ReceiptActivity receipt = open(ReceiptActivity.class);
        // Ticking the box asks for an invoice, so the header typed next is used.
        click(receipt.findViewById(R.id.receipt_checkbox));
        ((EditText) receipt.findViewById(R.id.edit_header)).setText("某某公司");
        click(receipt.findViewById(R.id.right_btn));
        // A fresh intent for ReceiptActivity names the request, since open has already consumed
        // the started one.
        shadowOf(order).receiveResult(new Intent(app, ReceiptActivity.class), Activity.RESULT_OK,
                shadowOf(receipt).getResultIntent());
        assertEquals("某某公司", text(order, R.id.tv_invoice_header));

        click(order.findViewById(R.id.tv_submit));
        // The payment screen receives the created order as a parcelable "choose_item" extra.
        HotelOrderBean paid = awaitStarted(PayOrderActivity.class).getParcelableExtra("choose_item");
        // The total is the 1152.0 shown on the form.
        assertEquals(1152.0, paid.getTotalMoney(), 0.001);
        // markPaid succeeds only if the server knows this order number, which shows the order was
        // really created.
        assertTrue(server.markPaid(paid.getOrderNumber()));
    }

    @Test
    public void bookAgainFromAnOrderGoesToMyOrders() {
        login();
        // A past order is built in memory only, for hotel 2 and room type 21, with a total of 418.
        HotelOrderBean old = new HotelOrderBean();
        old.setHotelId("2");
        old.setHotelName("至爱酒店武侯祠店");
        old.setRoomTypeId("21");
        old.setRoomTypeName("标准双床房");
        old.setTotalMoney(418);
        // The start and end times are 86,400,000 ms apart, which is one night.
        old.setRoomStartTime(1000000000000L);
        old.setRoomEndTime(1000086400000L);
        old.setOrderType("1");
        Intent intent = new Intent(app, HotelOrderDetailActivity.class).putExtra("choose_item", old);
        HotelOrderDetailActivity detail = Robolectric.buildActivity(HotelOrderDetailActivity.class, intent).setup().get();
        click(detail.findViewById(R.id.book_again_text));
        HotelOrderActivity order = open(HotelOrderActivity.class);
        // the price is the one for the stored stay dates, not the old order's total
        assertTrue(TestBackend.await(() -> "836.0".equals(text(order, R.id.tv_total_price))));
        ((EditText) order.findViewById(R.id.et_guest_name)).setText("张三");
        ((EditText) order.findViewById(R.id.et_phone)).setText("13900000000");
        click(order.findViewById(R.id.tv_submit));
        // Submitting while logged in opens my orders with status 1 requested.
        assertEquals(1, awaitStarted(OrderActivity.class).getIntExtra("order_status", 0));
    }

    @Test
    public void historyListsOpensAndClearsTheHotelsSeen() {
        // Opening a hotel's detail records it in the browsing history.
        detail("3");
        Activity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView rows = history.findViewById(R.id.lv_history_content);
        int seen = 0;
        // The history may also hold hotels seen in earlier tests, in any order, so this searches
        // for hotel 3's row. detail("3") above ensures the row is there.
        while (!"3".equals(((HotelInfoBean) rows.getAdapter().getItem(seen)).getId())) {
            seen++;
        }
        clickRow(rows, seen);
        assertEquals("3", awaitStarted(HotelDetailActivity.class).getStringExtra("id"));
        click(history.findViewById(R.id.tv_history_clear));
        // Clearing empties the adapter and shows the empty notice.
        assertEquals(0, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_history_nothing).getVisibility());
    }

    @Test
    public void hotelInfoAndRoomChoiceOpen() {
        // These two screens are only checked to open and to set their titles from string
        // resources.
        Activity info = Robolectric.buildActivity(HotelInfoActivity.class).setup().get();
        assertEquals(info.getString(R.string.Zhiwang_hotel), text(info, R.id._title));
        Activity rooms = Robolectric.buildActivity(HotelRoomChoseActivity.class).setup().get();
        assertEquals(rooms.getString(R.string.title_hotel_search_tv), text(rooms, R.id.nav_title));
    }
}
