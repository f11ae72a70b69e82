/*
 * Exercises the home tab of MainActivity and the in-room shortcuts it opens, from location and
 * dates to the door lock, cleaning, services, do-not-disturb, check-out and room-service food.
 * Each screen the tab starts is caught from the application's started-activity queue, built with
 * Robolectric, and its result handed back through receiveResult, as the system would. Logged-in
 * tests sign in through the app's own UserApi against BackendServer and, when a stay is wanted,
 * book and pay a one-night room so the shortcuts find a current room. After each test the stored
 * account is checked out, so no stay carries into the next test.
 */
package com.cd.zhiai_zone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.city_picker.CityPickerActivity;
import com.cd.zhiai_zone.ui.hotel.CheckoutActivity;
import com.cd.zhiai_zone.ui.hotel.CheckoutResponseActivity;
import com.cd.zhiai_zone.ui.hotel.CleanRoomActivity;
import com.cd.zhiai_zone.ui.hotel.CleanRoomResponActivity;
import com.cd.zhiai_zone.ui.hotel.CleanRoomServiceInfoActivity;
import com.cd.zhiai_zone.ui.hotel.HotelListActivity;
import com.cd.zhiai_zone.ui.hotel.HotelServiceActivity;
import com.cd.zhiai_zone.ui.hotel.OpenDoorActivity;
import com.cd.zhiai_zone.ui.hotel.ServiceResponseActivity;
import com.cd.zhiai_zone.ui.hotel.ServiceStatusActivity;
import com.cd.zhiai_zone.ui.hotel.SettingDoorPwdActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.LoginActivity;
import com.cd.zhiai_zone.util.CityDataLoader;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.BackendServer;

/** The home tab's jobs and the in-room services, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The backend the app and the form helper both talk to; its url() prefixes every direct post.
     */
    private BackendServer server;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void openHomeTab() {
        server = TestBackend.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab is the fragment MainActivity shows first.
        home = (HomeFragment) StartTest.visibleFragment(main);
    }

    @After
    public void leaveTheRoom() throws Exception {
        // Only a logged-in test has a token; checking out ends any stay it booked. With no stay
        // booked, the reply is read the same way.
        if (!PrefsHelper.getToken(main).isEmpty()) {
            post("/hotel/hotelService/checkOut.check", "token", PrefsHelper.getToken(main));
        }
    }

    private Intent nextStarted() {
        // Runs work queued on the main looper first, since screens are often started from posted
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric removes the intent it returns, so each started screen is seen once and null
        // means none is waiting.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent awaitStarted(Class<?> screen) {
        // The one-element array lets the polling lambda keep the intent it found.
        Intent[] next = new Intent[1];
        assertTrue(TestBackend.await(() -> (next[0] = nextStarted()) != null));
        // Checks that the screen started is the expected class, not just any screen.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Builds the screen with the very intent the app started, so its extras reach onCreate.
        return Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets posted UI work and starts finish before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in through the app's own UserApi as a user the server registers; with a room if staying. */
    private String login(boolean staying) throws Exception {
        String phone = TestBackend.newPhone();
        // The server registers the phone; the app then logs in with it and the password it gives
        // that account.
        server.loginAs(phone);
        UserApi.getInstance().loginByLoginName(main, phone, "123456", new ResponseCallback());
        // Login completes asynchronously; a stored token is the sign that it finished.
        assertTrue(TestBackend.await(() -> !PrefsHelper.getToken(main).isEmpty()));
        String token = PrefsHelper.getToken(main);
        if (staying) {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            // A one-night stay from today to tomorrow (86400000 ms later), so the booked room
            // counts as current.
            String order = post("/hotel/order/create", "token", token, "hotelId", "1", "roomTypeId", "11",
                    "startTime", day.format(new Date()), "endTime", day.format(new Date(System.currentTimeMillis() + 86400000L)),
                    "roomQuantity", "1", "checkPeopleName", "张三", "phoneNumber", phone).get("data").getAsString();
            // Paying the order is what turns it into a current stay.
            assertTrue(server.markPaid(order));
        }
        return token;
    }

    private JsonObject post(String path, String... params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            // Values are URL-encoded and keys are sent as given; pairs are joined with '&', e.g.
            // token=abc&status=0.
            form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // setDoOutput makes the connection a POST with the form as its body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws here on an error status, which fails the test instead of
        // parsing an error page.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void cityFromTheLocateFailedPathAndFromThePicker() {
        // A location carrying an error code is sent as the handler's message, the failed path the
        // app takes when locating fails.
        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(12);
        home.locationHandler.sendMessage(Message.obtain(home.locationHandler, 4, failed));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.locate_failed), ShadowToast.getTextOfLatestToast());
        // The city label stays on the locating text rather than showing a city.
        assertEquals(main.getString(R.string.locating), text(main, R.id.city));

        CityDataLoader.getInstance(main).initData();
        // City data loads asynchronously; the picker needs it before it opens.
        assertTrue(TestBackend.await(() -> !CityDataLoader.cities.isEmpty()));
        click(main, R.id.city);
        Intent picker = awaitStarted(CityPickerActivity.class);
        CityPickerActivity cityPicker = Robolectric.buildActivity(CityPickerActivity.class, picker).setup().get();
        ListView cities = cityPicker.findViewById(R.id.listview_all_city);
        // The clicked row is found by the city's position in the name list, not by a fixed index.
        cities.performItemClick(null, CityDataLoader.getInstance(main).citiesToNames(CityDataLoader.cities).indexOf("成都市"), 0);
        // Hands the picker's result back to MainActivity, which passes it on to the home tab.
        shadowOf(main).receiveResult(picker, shadowOf(cityPicker).getResultCode(), shadowOf(cityPicker).getResultIntent());
        assertEquals("成都市", text(main, R.id.city));
        assertEquals("510100", home.selectedCity.getCode());
    }

    @Test
    public void datesFromTheCalendarAndTheHourRoomTab() {
        click(main, R.id.day_panel);
        Intent chose = awaitStarted(DateChoseActivity.class);
        DateChoseActivity dates = Robolectric.buildActivity(DateChoseActivity.class, chose).setup().get();
        click(dates, R.id.btn_date_chose);
        // Confirming before any day is picked is refused with a toast.
        assertEquals(dates.getString(R.string.date_chose_need_two), ShadowToast.getTextOfLatestToast());
        View calendar = dates.findViewById(R.id.calendar_view);
        // Cells are counted in layout order, so cells 2 and 5 are three days apart: 5 - 2 gives 3
        // nights.
        calendarCell(calendar, 2).performClick();
        calendarCell(calendar, 5).performClick();
        // The chosen days' labels change to the check-in and check-out markers.
        assertEquals(dates.getString(R.string.in_calendar_first), calendarCell(calendar, 2).getDayOfMonthTextView().getText().toString());
        assertEquals(dates.getString(R.string.out_calendar_last), calendarCell(calendar, 5).getDayOfMonthTextView().getText().toString());
        click(dates, R.id.btn_date_chose);
        shadowOf(main).receiveResult(chose, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        assertEquals(String.format(main.getString(R.string.nights), "3"), text(main, R.id.nights));
        // The night count is also stored in prefs under nights.
        assertEquals("3", PrefsHelper.getString(main, "nights"));

        click(main, R.id.hour_tab);
        assertEquals(View.VISIBLE, main.findViewById(R.id.hour_panel).getVisibility());
        // The hour tab swaps the day panel for the hour panel.
        assertEquals(View.GONE, main.findViewById(R.id.day_panel).getVisibility());
        // the hour room's list shows the hour date alone
        home.selectedCity.setCode("510100");
        ((TextView) main.findViewById(R.id.city)).setText("成都市");
        // The city is set by hand because search is refused until a city is known, as the keyword
        // test shows.
        click(main, R.id.search);
        HotelListActivity list = Robolectric.buildActivity(HotelListActivity.class, awaitStarted(HotelListActivity.class)).setup().get();
        // The list screen's date line shows the hour date alone, not a range.
        assertEquals(text(main, R.id.hour_date), text(list, R.id.txt_activity_hotel_list_date));
    }

    @Test
    public void datesWrittenElsewhereShowWhenTheHomeTabResumes() {
        long checkIn = System.currentTimeMillis() + 5 * 86400000L;
        // Dates are stored as millisecond strings, as other screens write them.
        PrefsHelper.putString(main, "check_in", checkIn + "");
        PrefsHelper.putString(main, "check_out", (checkIn + 86400000L) + "");
        // onResume reads the stored check-in and check-out again and shows them.
        home.onResume();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(checkIn);
        // The label is the day of the month followed by the day suffix, e.g. 18 plus the suffix
        // for a check-in on the 18th.
        assertEquals(day.get(java.util.Calendar.DAY_OF_MONTH) + main.getString(R.string.day), text(main, R.id.check_in_date_day));
    }

    /**
     * Picks the calendar's index-th day cell in depth-first layout order.
     */
    private static com.squareup.timessquare.CalendarCellView calendarCell(View view, int index) {
        java.util.ArrayList<View> cells = new java.util.ArrayList<>();
        collectCells(view, cells);
        return (com.squareup.timessquare.CalendarCellView) cells.get(index);
    }

    /**
     * Walks the view tree depth-first and keeps only calendar cells, which are not searched
     * further.
     */
    private static void collectCells(View view, java.util.List<View> cells) {
        if (view instanceof com.squareup.timessquare.CalendarCellView) {
            cells.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectCells(((android.view.ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    @Test
    public void weekdaysAreNamedFromMonday() {
        java.util.Calendar sunday = java.util.Calendar.getInstance();
        // The first day is a Sunday and the second, one day later, a Monday.
        sunday.set(2026, java.util.Calendar.DECEMBER, 13);
        java.util.Calendar monday = (java.util.Calendar) sunday.clone();
        monday.add(java.util.Calendar.DAY_OF_MONTH, 1);
        home.setDates(new java.util.ArrayList<>(java.util.Arrays.asList(sunday.getTime(), monday.getTime())));
        // Weekday names follow the week prefix: 日 for Sunday, 一 for Monday.
        assertEquals(main.getString(R.string.week) + "日", text(main, R.id.check_in_date_week));
        assertEquals(main.getString(R.string.week) + "一", text(main, R.id.check_out_date_week));
    }

    @Test
    public void keywordPickedClearedAndHandedToTheHotelListWithTheSearch() {
        click(main, R.id.search);
        // With no city located, search only shows a toast and starts nothing.
        assertEquals(main.getString(R.string.wait_for_locating), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        click(main, R.id.keywords);
        Intent pick = awaitStarted(KeyWordActivity.class);
        KeyWordActivity keywords = Robolectric.buildActivity(KeyWordActivity.class, pick).setup().get();
        android.widget.GridView grid = keywords.findViewById(R.id.hot_search_keywords_grid);
        // The second hot keyword in the grid is the one picked.
        grid.performItemClick(null, 1, 0);
        shadowOf(main).receiveResult(pick, shadowOf(keywords).getResultCode(), shadowOf(keywords).getResultIntent());
        assertEquals("天府广场", text(main, R.id.keywords));
        // A chosen keyword shows the clear button.
        assertEquals(View.VISIBLE, main.findViewById(R.id.keywords_clear).getVisibility());

        home.selectedCity.setName("成都市");
        home.selectedCity.setCode("510100");
        ((TextView) main.findViewById(R.id.city)).setText("成都市");
        click(main, R.id.search);
        Intent list = awaitStarted(HotelListActivity.class);
        assertEquals("天府广场", list.getStringExtra("key_word"));
        assertEquals("510100", list.getStringExtra("cityCode"));
        // Read with a default of true, so false proves the extra was sent as false.
        assertFalse(list.getBooleanExtra("is_hour_room", true));

        click(main, R.id.keywords_clear);
        // Clearing puts the hint back; the hint text is not sent as a keyword.
        assertEquals(main.getString(R.string.keywords_hint), text(main, R.id.keywords));
        click(main, R.id.search);
        // After clearing, the keyword extra is an empty string.
        assertEquals("", awaitStarted(HotelListActivity.class).getStringExtra("key_word"));
    }

    @Test
    public void bannerShowsAndCachesTheCarousel() {
        String url = "http://203.0.113.10/hotel/content/queryByCode";
        // The banner's reply is cached in prefs under its own request URL; the test waits until it
        // holds media entries.
        assertTrue(TestBackend.await(() -> PrefsHelper.getString(main, url).contains("medias")));
        android.view.ViewGroup banner = main.findViewById(R.id.banner);
        assertTrue(banner.getChildCount() > 0);
        // a refresh with no images clears the carousel and stops its sliding
        ((com.cd.zhiai_zone.views.SlideShowView) banner).setImages(new java.util.ArrayList<>());
        // Idling four seconds lets any scheduled slide run after the images are gone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void updateCheckShowsThePopupOnlyForANewerVersion() {
        // With the default version reply no popup appears, so this wait runs out and returns
        // false.
        assertFalse(TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        // Replies with 9. put before the app's own version, so the server's version reads as
        // newer.
        server.route("/hotel/version/check", r -> {
            JsonObject newer = new JsonObject();
            newer.addProperty("versionNumber", "9." + r.get("versionNumber"));
            newer.addProperty("downloadAddress", server.url() + "/media/ZhiAiHotel.apk");
            return newer;
        });
        // The check runs as MainActivity starts, so a new activity is needed to see the new route.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        // The fragment keeps the reply's download address for the popup's download.
        assertEquals(server.url() + "/media/ZhiAiHotel.apk",
                ((HomeFragment) StartTest.visibleFragment(again)).versionBean.getDownloadAddress());
    }

    @Test
    public void shortcutsNeedALoginAndACurrentStay() throws Exception {
        click(main, R.id.lock);
        // Without a login the lock shortcut opens the login screen.
        awaitStarted(LoginActivity.class);
        login(false);
        click(main, R.id.lock);
        // Logged in but with no stay, the shortcut shows the no-room toast and starts nothing.
        assertTrue(TestBackend.await(() -> "您当前没有入住的房间".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(nextStarted());
    }

    @Test
    public void doorPasswordShownAndSetAnew() throws Exception {
        login(true);
        click(main, R.id.lock);
        OpenDoorActivity door = open(OpenDoorActivity.class);
        // The hotel name may be followed by more text, such as the room.
        assertTrue(text(door, R.id.tv_hotel_name).startsWith("至爱酒店春熙路店"));
        click(door, R.id.bt_set_pwd);
        Intent setting = awaitStarted(SettingDoorPwdActivity.class);
        SettingDoorPwdActivity pwd = Robolectric.buildActivity(SettingDoorPwdActivity.class, setting).setup().get();
        int[] digits = {R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4};
        // Four digit fields each set to 7 make the password 7777.
        for (int digit : digits) {
            ((EditText) pwd.findViewById(digit)).setText("7");
        }
        click(pwd, R.id.submit_button);
        // The screen finishes only after the server accepts the password.
        assertTrue(TestBackend.await(pwd::isFinishing));
        // Handing the result back updates the shown password without a new request.
        shadowOf(door).receiveResult(setting, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        assertEquals("7777", text(door, R.id.tv_open_door_pwd));
        click(main, R.id.lock);
        // Opening the lock again reloads the password from the server.
        assertEquals("7777", text(open(OpenDoorActivity.class), R.id.tv_open_door_pwd));
    }

    @Test
    public void cleaningBookedShownAndCancelled() throws Exception {
        login(true);
        click(main, R.id.clean);
        CleanRoomActivity clean = open(CleanRoomActivity.class);
        click(clean, R.id.btn_clean_submit);
        // Submitting without a time is refused with a toast.
        assertEquals(clean.getString(R.string.plese_select_clean_time), ShadowToast.getTextOfLatestToast());
        click(clean, R.id.clean_date_layout);
        ListView dates = clean.findViewById(R.id.clean_date_list);
        // Picks the first offered cleaning time.
        dates.performItemClick(null, 0, 0);
        click(clean, R.id.btn_clean_submit);
        awaitStarted(CleanRoomResponActivity.class);
        // The booked time is stored in prefs under clean_time.
        assertEquals(text(clean, R.id.clean_date_txt), PrefsHelper.getString(clean, "clean_time"));

        click(main, R.id.clean);
        // With a cleaning booked, the same shortcut opens the booking's info screen instead.
        CleanRoomServiceInfoActivity info = open(CleanRoomServiceInfoActivity.class);
        assertTrue(text(info, R.id.tv_clean_service_info).contains("打扫房间"));
        click(info, R.id.btn_clean_clean_service_cacel);
        // The info screen finishes once the cancel is accepted.
        assertTrue(TestBackend.await(info::isFinishing));
        click(main, R.id.clean);
        // With the booking cancelled, the shortcut opens the booking screen again.
        awaitStarted(CleanRoomActivity.class);
    }

    @Test
    public void servicesBookedShownAndCancelled() throws Exception {
        login(true);
        click(main, R.id.service);
        HotelServiceActivity services = open(HotelServiceActivity.class);
        click(services, R.id.confirm_btn);
        assertEquals(services.getString(R.string.service_not_null), ShadowToast.getTextOfLatestToast());
        click(services, R.id.service);
        ListView list = services.findViewById(R.id.lv_serviceList);
        // The service list fills asynchronously; the first row is picked once there is one.
        assertTrue(TestBackend.await(() -> list.getAdapter().getCount() > 0));
        list.getAdapter().getView(0, null, list).performClick();
        click(services, R.id.date);
        ListView dates = services.findViewById(R.id.date_lists);
        dates.performItemClick(null, 0, 0);
        click(services, R.id.confirm_btn);
        awaitStarted(ServiceResponseActivity.class);

        click(main, R.id.service);
        ServiceStatusActivity status = open(ServiceStatusActivity.class);
        // The booked service's name appears in the status text.
        assertTrue(text(status, R.id.service_status_text).contains("更换毛巾"));
        click(status, R.id.cancel_service_btn);
        assertTrue(TestBackend.await(status::isFinishing));
    }

    @Test
    public void doNotDisturbTurnsOnAndOff() throws Exception {
        login(true);
        click(main, R.id.dnd);
        // Each click toggles the state, and the label follows the server's reply.
        assertTrue(TestBackend.await(() -> text(main, R.id.dnd).equals(main.getString(R.string.dnd_on))));
        click(main, R.id.dnd);
        assertTrue(TestBackend.await(() -> text(main, R.id.dnd).equals(main.getString(R.string.dnd_off))));
    }

    @Test
    public void checkOutOfTheRoom() throws Exception {
        login(true);
        click(main, R.id.checkout);
        CheckoutActivity checkout = open(CheckoutActivity.class);
        // Waits until the room number has loaded, i.e. holds a digit.
        assertTrue(TestBackend.await(() -> text(checkout, R.id.current_room_number).matches(".*\\d+.*")));
        click(checkout, R.id.btn_check_out_confirm);
        awaitStarted(CheckoutResponseActivity.class);
        click(main, R.id.lock);
        // After check-out the stay is gone, so the lock shortcut gives the no-room toast.
        assertTrue(TestBackend.await(() -> "您当前没有入住的房间".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void roomServiceFoodOrdered() throws Exception {
        String token = login(true);
        click(main, R.id.diner);
        DinerChoseActivity diner = open(DinerChoseActivity.class);
        ListView dishes = diner.findViewById(R.id.lv_diner_chose_content);
        assertTrue(TestBackend.await(() -> dishes.getAdapter().getCount() > 0));
        click(diner, R.id.btn_diner_chose_book);
        // An empty cart is refused with a toast.
        assertEquals(diner.getString(R.string.diner_cart_empty), ShadowToast.getTextOfLatestToast());
        dishes.getAdapter().getView(0, null, dishes).findViewById(R.id.plus_btn).performClick();
        // With a dish in the cart, the booking fields are filled after this press and submitted by
        // the next.
        click(diner, R.id.btn_diner_chose_book);
        ((EditText) diner.findViewById(R.id.edit_book_meal_time)).setText("12:00");
        ((EditText) diner.findViewById(R.id.edit_book_meal_receiver)).setText("张三");
        ((EditText) diner.findViewById(R.id.edit_book_meal_room)).setText("301");
        click(diner, R.id.btn_diner_chose_book);
        assertTrue(TestBackend.await(diner::isFinishing));
        // The server's order list for this account holds the ordered dish.
        assertTrue(post("/hotel/orderManagementControler/getItem.check", "token", token, "status", "0",
                "type", "2", "page", "1", "limit", "20").toString().contains("宫保鸡丁"));
    }
}
