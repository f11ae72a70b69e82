/*
 * Runs the account flows through UserApi against the replacement backend. Answers arrive
 * asynchronously, so the listener appends each one as its ok flag and data, and answer(n) waits
 * for the n-th answer, counted from 1. Each test takes a fresh phone number, so accounts from
 * earlier tests in the same run do not collide.
 */
package com.cd.zhiai_zone.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Accounts through UserApi against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private final UserApi api = UserApi.getInstance();
    private final List<Object[]> answers = new ArrayList<>();
    /**
     * Only ok and data are kept; code and error are dropped.
     */
    private final ResponseListener listener = (ok, code, error, data) -> answers.add(new Object[]{ok, data});
    private Application app;
    private String phone;

    @Before
    public void setUp() throws Exception {
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        phone = TestBackend.newPhone();
    }

    /** The n-th answer the listener got, once it has come. */
    private Object[] answer(int n) {
        assertTrue("answer " + n, TestBackend.await(() -> answers.size() >= n));
        return answers.get(n - 1);
    }

    @Test
    public void registerLogInAndChangeAlias() {
        api.sendRegisterSms(app, phone, "device", listener);
        assertEquals(true, answer(1)[0]);
        // The verification code is read back from the server, which records the last code it sent
        // to each number.
        api.register(app, phone, "secret1", phone, TestBackend.server().lastSms(phone), "device", listener);
        assertEquals(true, answer(2)[0]);
        api.loginByLoginName(app, phone, "secret1", listener);
        assertEquals(true, answer(3)[0]);
        String token = PrefsHelper.getToken(app);
        // The stored profile is written after the login answer arrives, so it is awaited.
        assertTrue(TestBackend.await(() -> PrefsHelper.getString(app, "user_info").contains(phone)));
        api.updateUserAlias(app, token, "小明", listener);
        // Only waits for the alias update; its result is checked by the query that follows.
        answer(4);
        api.queryUserInformationByToken(app, token, listener);
        assertEquals("小明", ((UserDetailInfoBean) answer(5)[1]).getAlias());
    }

    @Test
    public void unboundWeChatIdentityIsBoundWithPhoneAndCode() {
        HashMap<String, String> identity = new HashMap<>();
        identity.put("openid", "open-" + phone);
        identity.put("unionid", "union-" + phone);
        api.loginByWeChat(app, identity, listener);
        // An identity not yet bound to an account is expected to answer with data "244" and to
        // leave the user logged out.
        assertEquals("244", answer(1)[1]);
        assertFalse(UserApi.isLoggedIn(app));
        api.sendRegisterSms(app, phone, "device", listener);
        answer(2);
        // The second attempt carries the binding fields: has_bind, the phone with its SMS code,
        // the device id and the profile values.
        identity.put("has_bind", "1");
        identity.put("phoneNumber", phone);
        identity.put("smsCode", TestBackend.server().lastSms(phone));
        identity.put("identityId", "device");
        identity.put("nickname", "微信用户");
        identity.put("sex", "1");
        identity.put("headimgurl", "");
        api.loginByWeChat(app, identity, listener);
        assertEquals(true, answer(3)[0]);
        assertTrue(UserApi.isLoggedIn(app));
    }
}
