/*
 * Drives the account screens end to end under Robolectric against the stubserver backend. Each
 * test fills fields with type and presses buttons with click. It then polls with TestBackend.await
 * until a finished screen, a toast, a stored token or the user_info preference shows the result.
 * SMS codes are never typed by hand: smsTo reads them back from the server, so it must run after
 * the matching send button is clicked. WeChat identity is fed in through umeng.* system
 * properties, and tearDown clears them so one test's identity cannot leak into the next.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Logging in (password, SMS, WeChat), registering, resetting the password and logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Set fresh in setUp before each test; loginAs and lastSms on it prepare accounts and expose
     * sent codes.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    @After
    public void tearDown() {
        // These five keys must match the umeng.* properties the WeChat test sets, or a later test
        // would inherit its identity.
        for (String key : new String[]{"openid", "unionid", "nickname", "sex", "headimgurl"}) {
            System.clearProperty("umeng." + key);
        }
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as an EditText. setText
     * fires any text watchers, which is how the button enabling in reopenedLoginWaitsForBothFields
     * is checked.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the listener at once on the test thread; anything the listener starts
     * asynchronously still has to be awaited.
     */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private String smsTo(final String phone) {
        // Fails the test if no SMS is recorded for this phone before await gives up; returns the
        // latest code, so a second send would replace the first.
        assertTrue(TestBackend.await(() -> server.lastSms(phone) != null));
        return server.lastSms(phone);
    }

    private LoginActivity logIn(String phone, String password) {
        // Each call builds a new LoginActivity and returns without waiting, so callers must await
        // the outcome themselves.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.username_field, phone);
        type(login, R.id.password_field, password);
        click(login, R.id.login_button);
        return login;
    }

    @Test
    public void passwordLoginSavesTokenRefreshesProfileAndCloses() {
        String phone = TestBackend.newPhone();
        server.loginAs(phone);
        LoginActivity login = logIn(phone, "123456");
        // Both conditions sit in one await because finishing and saving the profile may land at
        // different moments.
        assertTrue(TestBackend.await(() -> login.isFinishing()
                && PrefsHelper.getString(login, "user_info").contains(phone)));
        assertFalse(PrefsHelper.getToken(login).isEmpty());
    }

    @Test
    public void loginRefusesBadPhoneAndWrongPassword() {
        LoginActivity login = logIn("12345", "123456");
        // Checked without await, so this toast must be raised synchronously by the click for a
        // five-digit phone.
        assertEquals(login.getString(R.string.status_mobile_incorrect), ShadowToast.getTextOfLatestToast());
        String phone = TestBackend.newPhone();
        server.loginAs(phone);
        LoginActivity wrong = logIn(phone, "wrong99");
        // This message arrives only after the server answers, hence the polling.
        assertTrue(TestBackend.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing() || wrong.isFinishing());
        // A failed login leaves the token as an empty string, not null.
        assertEquals("", PrefsHelper.getToken(wrong));
    }

    @Test
    public void reopenedLoginWaitsForBothFields() {
        LoginActivity first = Robolectric.setupActivity(LoginActivity.class);
        type(first, R.id.username_field, "13900000000");
        type(first, R.id.password_field, "123456");
        // The second instance, given only a username, must keep the button disabled, so the
        // enabled state of the first is not carried over.
        assertTrue(first.findViewById(R.id.login_button).isEnabled());
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        type(again, R.id.username_field, "13900000000");
        assertFalse(again.findViewById(R.id.login_button).isEnabled());
    }

    @Test
    public void smsLoginReturnsOkAndClosesLogin() {
        String phone = TestBackend.newPhone();
        server.loginAs(phone);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.quick_login_text);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // The request code must be the one LoginActivity handles in its result callback.
        assertEquals(10008, started.requestCode);
        QuickLoginActivity quick = Robolectric.buildActivity(QuickLoginActivity.class, started.intent).setup().get();
        type(quick, R.id.phone_et, phone);
        click(quick, R.id.send_code_btn);
        String code = smsTo(phone);
        click(quick, R.id.login_btn);
        // Clicking login with the code field still empty gives a local error toast before any
        // request.
        assertEquals(quick.getString(R.string.user_code_error_toast), ShadowToast.getTextOfLatestToast());
        type(quick, R.id.code_et, code);
        click(quick, R.id.login_btn);
        assertTrue(TestBackend.await(quick::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(quick).getResultCode());
        // The two activities are built separately, so the result is handed back by hand; login
        // then finishes synchronously.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertFalse(PrefsHelper.getToken(login).isEmpty());
    }

    @Test
    public void wechatLoginBindsAPhoneOnFirstUseThenLogsInDirectly() {
        String phone = TestBackend.newPhone();
        // The ids are built from the new phone, so every run looks like a WeChat user the server
        // has not seen.
        System.setProperty("umeng.openid", "open-" + phone);
        System.setProperty("umeng.unionid", "union-" + phone);
        System.setProperty("umeng.nickname", "微信用户");
        System.setProperty("umeng.sex", "1");
        System.setProperty("umeng.headimgurl", "");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.login_with_account_button);
        // Login starts the bind screen asynchronously and finishes itself on first use.
        assertTrue(TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent bindIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), bindIntent.getComponent().getClassName());
        assertTrue(login.isFinishing());

        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class, bindIntent).setup().get();
        type(bind, R.id.clear_edit_account_bind_telephone, phone);
        click(bind, R.id.btn_account_bind_get_verifycode);
        type(bind, R.id.clear_edit_account_bind_verifycode, smsTo(phone));
        click(bind, R.id.account_bind_ensure);
        assertTrue(TestBackend.await(bind::isFinishing));
        assertFalse(PrefsHelper.getToken(bind).isEmpty());

        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        // With the same properties still set, the identity is now bound, so login finishes without
        // opening another screen, as assertNull checks.
        click(again, R.id.login_with_account_button);
        assertTrue(TestBackend.await(again::isFinishing));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void registerBySmsNeedsTheAgreementThenLogsIn() {
        String phone = TestBackend.newPhone();
        RegistActivity regist = Robolectric.setupActivity(RegistActivity.class);
        type(regist, R.id.et_phone, phone);
        click(regist, R.id.btn_send_code);
        type(regist, R.id.et_code, smsTo(phone));
        type(regist, R.id.pw_set_new_password, "abc123");
        click(regist, R.id.btn_register);
        // The first attempt leaves the agreement unchecked and must be refused with this toast.
        assertEquals(regist.getString(R.string.t20_valid_accept_agreement), ShadowToast.getTextOfLatestToast());
        ((CheckBox) regist.findViewById(R.id.cb_user_agreement)).setChecked(true);
        click(regist, R.id.btn_register);
        assertTrue(TestBackend.await(() -> regist.isFinishing() && !PrefsHelper.getToken(regist).isEmpty()));
    }

    @Test
    public void resetPasswordBySmsThenLogInWithTheNewOne() {
        String phone = TestBackend.newPhone();
        server.loginAs(phone);
        ResetPasswordActivity reset = Robolectric.setupActivity(ResetPasswordActivity.class);
        type(reset, R.id.et_reset_phone, phone);
        click(reset, R.id.btn_reset_send_code);
        type(reset, R.id.et_reset_code, smsTo(phone));
        type(reset, R.id.pw_set_password, "abc456");
        click(reset, R.id.btn_set_password);
        assertTrue(TestBackend.await(reset::isFinishing));
        // Logging in with the new password shows the reset actually changed it on the server.
        LoginActivity login = logIn(phone, "abc456");
        assertTrue(TestBackend.await(login::isFinishing));
    }

    @Test
    public void logoutFromMoreSettingsClearsTheLogin() {
        // Stores the token directly so the settings screen opens logged in without going through
        // LoginActivity.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "token",
                server.loginAs(TestBackend.newPhone()).get("token").getAsString());
        MoreSettingsActivity settings = Robolectric.setupActivity(MoreSettingsActivity.class);
        // The logout button is expected to be visible while a token is stored.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.logout_btn).getVisibility());
        click(settings, R.id.logout_btn);
        assertTrue(settings.isFinishing());
        assertFalse(UserApi.isLoggedIn(settings));
    }
}
