/*
 * Drives the me tab and the account screens it opens against BackendServer. A test logs in by
 * storing a token and user info in prefs, builds MainActivity, switches to the
 * PersonalCenterFragment and waits for the profile to load. Screens started by each click are
 * taken from the starting activity's queue and built with Robolectric, and results go back through
 * receiveResult. Changes are then checked with direct form posts to the server, by profile query
 * or by logging in with the new password or phone. Covered are the login panel, a failed profile
 * request, the avatar pick and crop, alias, sex and birthday, member grade, password and phone
 * changes, and delivery addresses.
 */
package com.cd.zhiai_zone.ui;

import static com.cd.zhiai_zone.ui.personal_center_ui.AccountJobsTest.click;
import static com.cd.zhiai_zone.ui.personal_center_ui.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.ui.personal_center_ui.MemberActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.MemberAdvanceActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyAliasActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyPasswordActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyPasswordByOldActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyPasswordByTelephoneActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifySexActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyTelephoneFisrtStepActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyTelephoneSecondStepActivity;
import com.cd.zhiai_zone.util.CityDataLoader;
import com.cd.zhiai_zone.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import stubserver.BackendServer;

/** The me tab: profile, avatar, account settings, member grade, password, phone, addresses. */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobsTest {
    /**
     * The backend for direct posts and for SMS codes sent to a phone.
     */
    private BackendServer server;
    /**
     * A fresh phone number per test, so accounts don't clash between tests.
     */
    private String phone;

    @Before
    public void setUp() {
        server = TestBackend.server();
        phone = TestBackend.newPhone();
    }

    /** Posts a form to the replacement server; answers the reply body. */
    private String post(String path, String... keyValues) throws Exception {
        // Form POST built by hand; keys are sent as given and values are URL-encoded.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Reads the reply a byte at a time and decodes it as UTF-8 only at the end, so
            // multi-byte characters stay whole.
            for (int b; (b = in.read()) != -1; ) bytes.write(b);
            return bytes.toString("UTF-8");
        }
    }

    private String token() {
        // The token the app stored in the application's prefs.
        return PrefsHelper.getToken(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private String profile() throws Exception {
        return post("/member/mUserInformation/queryUserInformationByToken.check", "token", token());
    }

    /** Stores a login for the phone as the app does after logging in. */
    private void logIn() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The token comes from the server's login reply for this phone.
        PrefsHelper.putString(app, "token", server.loginAs(phone).get("token").getAsString());
        // The user record sent back in the query reply's data field is stored as user_info.
        String user = new org.json.JSONObject(post("/sso/mUser/queryUser", "token", token())).getString("data");
        PrefsHelper.putString(app, "user_info", user);
    }

    private PersonalCenterFragment meTab(MainActivity main) {
        // The me tab is reached through this tab button.
        click(main, R.id.tab_category);
        // Runs the fragment switch now, so the fragment list below includes it.
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCenterFragment) return (PersonalCenterFragment) f;
        }
        // Fails the test if no PersonalCenterFragment is attached.
        throw new AssertionError("no me tab");
    }

    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next screen started from this activity; none started makes the lookup below
        // throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The account screen as the me tab opens it, with the profile loaded. */
    private AccountActivity account() throws Exception {
        logIn();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        PersonalCenterFragment me = meTab(main);
        // Waits for the profile to load before opening settings.
        assertTrue(TestBackend.await(() -> me.userDetailInfo != null));
        click(main, R.id.tv_account_settings);
        return next(main, AccountActivity.class);
    }

    @Test
    public void meTabShowsLoginPanelThenProfileGradeAndCoins() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        PersonalCenterFragment me = meTab(controller.get());
        View view = me.getView();
        // Before any login the not-logged-in panel shows and the online panel is hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_not_login).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.rl_online).getVisibility());
        logIn();
        // Pausing and resuming makes the tab read the stored login again.
        controller.pause().resume();
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_online).getVisibility());
        // The nickname shown is the phone number.
        assertTrue(TestBackend.await(() -> phone.equals(me.nicknameText.getText().toString())));
        // A new account shows the first grade's badge.
        assertEquals(R.drawable.grade_1, shadowOf(me.gradeView.getBackground()).getCreatedFromResId());
        assertEquals("0.0", me.zhiaiCoinText.getText().toString());
    }

    @Test
    public void meTabOutlivesAProfileRequestThatFails() throws Exception {
        logIn();
        // Points the app at a closed local port, so the profile request fails.
        System.setProperty("zhiai.server", "http://127.0.0.1:1");
        PersonalCenterFragment me = meTab(Robolectric.setupActivity(MainActivity.class));
        // replies from a closed port come at once
        long end = System.currentTimeMillis() + 1500;
        // Waits 1.5 s in all, since the condition only becomes true once time has passed.
        TestBackend.await(() -> System.currentTimeMillis() > end);
        // A failed request leaves the profile unset and the tab still running.
        assertEquals(null, me.userDetailInfo);
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        logIn();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        PersonalCenterFragment me = meTab(main);
        click(main, R.id.iv_user_icon);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The icon starts an image pick for a result.
        assertEquals(10006, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File image = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getPath());
        // The picked path is returned under select_result, as the image picker sends it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10007, crop.requestCode);
        // Cropping starts on the picked file's Uri.
        assertEquals(Uri.fromFile(image), crop.intent.getData());
        Bitmap cropped = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // a crop without a bitmap uploads nothing; an upload the server refuses leaves the tab as it is
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        String token = token();
        PrefsHelper.putString(main, "token", "refused");
        // With a token the server refuses, the upload fails.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        PrefsHelper.putString(main, "token", token);
        // With the real token restored, the cropped bitmap uploads.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertTrue(TestBackend.await(() -> {
            try {
                // The profile's avatar path points into the upload folder once the upload is
                // saved; a failed query counts as not yet.
                return profile().contains("/upload/avatar/");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void accountSettingsChangeAliasSexAndBirthday() throws Exception {
        AccountActivity account = account();
        click(account, R.id.relative_activity_account_name);
        ShadowActivity.IntentForResult aliasStart = shadowOf(account).getNextStartedActivityForResult();
        ModifyAliasActivity alias = Robolectric.buildActivity(ModifyAliasActivity.class, aliasStart.intent).setup().get();
        click(alias, R.id.button_alias_confirm);
        // An empty alias is refused with a toast.
        assertEquals(alias.getString(R.string.input_nickname_error), ShadowToast.getTextOfLatestToast());
        type(alias, R.id.edit_alias_modify, "小明");
        click(alias, R.id.button_alias_confirm);
        assertTrue(TestBackend.await(alias::isFinishing));
        // The edit screen's result goes back to the account screen, which shows the new alias.
        shadowOf(account).receiveResult(aliasStart.intent, Activity.RESULT_OK, shadowOf(alias).getResultIntent());

        click(account, R.id.relative_activity_account_sex);
        ShadowActivity.IntentForResult sexStart = shadowOf(account).getNextStartedActivityForResult();
        ModifySexActivity sex = Robolectric.buildActivity(ModifySexActivity.class, sexStart.intent).setup().get();
        click(sex, R.id.save_btn);
        // Saving with no sex chosen is refused with a toast.
        assertEquals(sex.getString(R.string.user_sex_error_toast), ShadowToast.getTextOfLatestToast());
        ((RadioButton) sex.findViewById(R.id.female_btn)).setChecked(true);
        click(sex, R.id.save_btn);
        assertTrue(TestBackend.await(sex::isFinishing));
        shadowOf(account).receiveResult(sexStart.intent, Activity.RESULT_OK, shadowOf(sex).getResultIntent());

        click(account, R.id.relative_activity_account_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the shown month is one more than the value
        // passed.
        picker.updateDate(1990, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birthday = (TextView) account.findViewById(R.id.txt_activity_account_birthday);
        assertTrue(TestBackend.await(() -> "1990-01-02".equals(birthday.getText().toString())));
        assertEquals("小明", ((TextView) account.findViewById(R.id.text_activity_account_name)).getText().toString());
        assertEquals("女", ((TextView) account.findViewById(R.id.txt_activity_account_sex)).getText().toString());
        String saved = profile();
        // All three changes are checked in the saved profile, not just on screen.
        assertTrue(saved, saved.contains("\"小明\"") && saved.contains("\"女\"") && saved.contains("1990-01-02"));
    }

    @Test
    public void memberGradeShowsTheNextLevelAndTheUpgradeRules() throws Exception {
        AccountActivity account = account();
        click(account, R.id.relative_activity_account_member);
        MemberActivity member = next(account, MemberActivity.class);
        TextView nextLevel = (TextView) member.findViewById(R.id.text_proximaecolumna_dhu);
        // The next-level text is the string resource filled with 100 and the next grade's name.
        String expected = member.getString(R.string.next_level, 100, "铜牌用户");
        assertTrue(TestBackend.await(() -> expected.equals(nextLevel.getText().toString())));
        // The grade grid holds one entry for this account.
        assertEquals(1, ((android.widget.GridView) member.findViewById(R.id.use_grade_layout)).getAdapter().getCount());
        click(member, R.id.button_user_promotion);
        MemberAdvanceActivity advance = next(member, MemberAdvanceActivity.class);
        // The upgrade rules text is not empty.
        assertTrue(((TextView) advance.findViewById(R.id.text_upgrade_rule)).getText().length() > 0);
    }

    @Test
    public void changePasswordByOldPasswordThenBySms() throws Exception {
        AccountActivity account = account();
        click(account, R.id.relative_account_safety_modify_password);
        ModifyPasswordActivity menu = next(account, ModifyPasswordActivity.class);
        click(menu, R.id.layout_modify_password_by_old);
        ModifyPasswordByOldActivity byOld = next(menu, ModifyPasswordByOldActivity.class);
        type(byOld, R.id.editClear_old_password_modify_old, "wrong99");
        type(byOld, R.id.editClear_new_password_modify_old, "abc123");
        click(byOld, R.id.button_old_password_modify_old_submit);
        // A wrong old password gives the server's toast, and the screen stays open.
        assertTrue(TestBackend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(byOld.isFinishing());
        // 123456 is the password the server gives a new account.
        type(byOld, R.id.editClear_old_password_modify_old, "123456");
        click(byOld, R.id.button_old_password_modify_old_submit);
        assertTrue(TestBackend.await(byOld::isFinishing));

        click(menu, R.id.layout_modify_password_by_phone);
        ModifyPasswordByTelephoneActivity bySms = next(menu, ModifyPasswordByTelephoneActivity.class);
        click(bySms, R.id.button_modify_password_get_code_by_telephone);
        // Waits until the server has sent a code to the phone, then types that code.
        assertTrue(TestBackend.await(() -> server.lastSms(phone) != null));
        type(bySms, R.id.editClear_telephone_modify_password, server.lastSms(phone));
        type(bySms, R.id.editClear_new_password_modify_password_by_telephone, "abc789");
        click(bySms, R.id.button_telephone_modify_password_submit);
        assertTrue(TestBackend.await(bySms::isFinishing));
        // Logging in with the new password proves the SMS change was saved.
        assertTrue(post("/sso/mUser/loginByLoginName", "loginName", phone, "password", "abc789").contains("\"success\""));
    }

    @Test
    public void changePhoneInTwoSteps() throws Exception {
        AccountActivity account = account();
        click(account, R.id.relative_account_safety_modify_telephone);
        ModifyTelephoneFisrtStepActivity first = next(account, ModifyTelephoneFisrtStepActivity.class);
        // The hint keeps the first three digits and everything from index 7 on, with four stars
        // between.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) first.findViewById(R.id.phone_hint)).getText().toString());
        click(first, R.id.send_code_btn);
        assertTrue(TestBackend.await(() -> server.lastSms(phone) != null));
        type(first, R.id.code_et, server.lastSms(phone));
        click(first, R.id.next_btn);
        // The first step finishes once the code is checked, then starts the second step.
        assertTrue(TestBackend.await(first::isFinishing));
        ModifyTelephoneSecondStepActivity second = next(first, ModifyTelephoneSecondStepActivity.class);
        type(second, R.id.phone_et, "123");
        click(second, R.id.send_code_btn);
        // A number as short as 123 is refused before any code is sent.
        assertEquals(second.getString(R.string.user_phone_error_toast), ShadowToast.getTextOfLatestToast());
        String newPhone = TestBackend.newPhone();
        type(second, R.id.phone_et, newPhone);
        click(second, R.id.send_code_btn);
        assertTrue(TestBackend.await(() -> server.lastSms(newPhone) != null));
        type(second, R.id.code_et_2, server.lastSms(newPhone));
        click(second, R.id.submit_btn);
        assertTrue(TestBackend.await(second::isFinishing));
        // Logging in with the new phone and the same password proves the change.
        assertTrue(post("/sso/mUser/loginByLoginName", "loginName", newPhone, "password", "123456").contains("\"success\""));
    }

    private void addAddress(ActivityController<AddressManagerActivity> list, String name) {
        click(list.get(), R.id.btn_address_manager_add_address);
        ReceiverActivity receiver = next(list.get(), ReceiverActivity.class);
        type(receiver, R.id.edit_activity_receiver_name, name);
        type(receiver, R.id.edit_activity_receiver_phone, phone);
        type(receiver, R.id.edit_activity_receiver_street, "春熙路1号");
        click(receiver, R.id.iv_activity_receiver_city_picker);
        // Accepting the region wheels as they open takes the first province, city and district
        // from city.data.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView region = (TextView) receiver.findViewById(R.id.tv_activity_receiver_city);
        assertTrue(TestBackend.await(() -> "四川省成都市锦江区".equals(region.getText().toString())));
        click(receiver, R.id.btn_activity_receiver_info_add);
        assertTrue(TestBackend.await(receiver::isFinishing));
        // Pausing and resuming the list reloads it with the new address.
        list.pause().resume();
    }

    @Test
    public void deliveryAddressesAddEditSetDefaultAndDelete() throws Exception {
        // An earlier test may have left other city data; the editor reads city.data again.
        CityDataLoader.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearData();
        AccountActivity account = account();
        click(account, R.id.relative_activity_account_address);
        // The address list is built from the intent the account screen started.
        ActivityController<AddressManagerActivity> list = Robolectric.buildActivity(AddressManagerActivity.class,
                shadowOf(account).getNextStartedActivity()).setup();
        ListView rows = (ListView) list.get().findViewById(R.id.list_address_manager);
        // A new account has no addresses, so the empty panel shows.
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.relative_address_manager_empty_list).getVisibility());

        click(list.get(), R.id.btn_address_manager_add_address);
        ReceiverActivity empty = next(list.get(), ReceiverActivity.class);
        // the wheels' data is read from city.data as the editor opens
        assertEquals("锦江区", CityDataLoader.provinces.get(0).getCities().get(0).getTowns().get(0).getName());
        click(empty, R.id.btn_activity_receiver_info_add);
        // Saving an empty form is refused with a toast.
        assertEquals(empty.getString(R.string.receiver_incomplete), ShadowToast.getTextOfLatestToast());

        addAddress(list, "张三");
        addAddress(list, "李四");
        // Two addresses saved, two rows shown.
        assertTrue(TestBackend.await(() -> rows.getAdapter().getCount() == 2));
        View second = rows.getAdapter().getView(1, null, rows);
        // Ticking the second row's checkbox makes it the default on the server.
        second.findViewById(R.id.default_checkbox).performClick();
        assertTrue(TestBackend.await(() -> {
            try {
                return post("/sso/sAddress/queryAddressStatus.check", "token", token()).contains("李四");
            } catch (Exception e) {
                return false;
            }
        }));

        // The row's default_text view opens the editor for that row.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.default_text).performClick();
        ReceiverActivity edit = next(list.get(), ReceiverActivity.class);
        type(edit, R.id.edit_activity_receiver_street, "春熙路2号");
        click(edit, R.id.btn_activity_receiver_info_add);
        assertTrue(TestBackend.await(edit::isFinishing));
        // The edited street is saved on the server.
        assertTrue(post("/sso/sAddress/query.check", "token", token()).contains("春熙路2号"));

        // both deleted before either reply: each reply removes its own address
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.address_text).performClick();
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.address_text).performClick();
        // Both rows are gone once both replies have come in.
        assertTrue(TestBackend.await(() -> rows.getAdapter().getCount() == 0));
    }
}
