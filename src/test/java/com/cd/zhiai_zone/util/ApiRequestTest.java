/*
 * Posts through HttpRequestManager to the TestBackend server and records each callback hook, in
 * call order, in seen. Each test waits on that list with TestBackend.await, then checks which
 * hooks ran and with what. The cases are a success reply, a rejected login whose message is
 * toasted before both error and failure hooks run, an unreachable server, a token the server has
 * expired, and an unknown token that opens LoginActivity without calling any hook.
 */
package com.cd.zhiai_zone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.ui.personal_center_ui.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** ApiRequest's branches on the reply wrapper, through HttpRequestManager against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private Application app;
    /**
     * Each hook adds one entry: "success <data>", "error" or "failure <response>". Tests can then
     * check both which hooks ran and their order. JUnit makes a new instance per test, so the list
     * starts empty each time.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
    }

    private void post(String path, String... keyValues) {
        HashMap<String, String> params = new HashMap<>();
        // Arguments are read as key, value pairs: ("token", t) gives {token=t}. An odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        HttpRequestManager.getInstance(app).postRequest("http://203.0.113.10" + path, "", new StringCallback() {
            @Override
            public void onSuccess(String data) {
                seen.add("success " + data);
            }

            @Override
            public void onError() {
                seen.add("error");
            }

            @Override
            public void onFailure(String response) {
                seen.add("failure " + response);
            }
        }, params);
    }

    @Test
    public void successHandsOnData() {
        String phone = TestBackend.newPhone();
        String token = TestBackend.server().loginAs(phone).get("token").getAsString();
        post("/sso/mUser/queryUser?", "token", token);
        // await gives a boolean that is asserted, so a condition that never comes true fails the
        // test instead of passing silently.
        assertTrue(TestBackend.await(() -> !seen.isEmpty()));
        // The entry itself is the assertion message, so a failure shows what actually arrived.
        assertTrue(seen.get(0), seen.get(0).startsWith("success {") && seen.get(0).contains(phone));
    }

    @Test
    public void failureToastsMessageThenCallsBothHooks() {
        post("/sso/mUser/loginByLoginName?", "loginName", "nobody", "password", "wrong");
        // Waits for two entries, because a rejected login is expected to call onError and then
        // onFailure.
        assertTrue(TestBackend.await(() -> seen.size() == 2));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("error", seen.get(0));
        // The failure hook gets the whole reply object, including its statusCode of 400.
        assertTrue(seen.get(1), seen.get(1).startsWith("failure {") && seen.get(1).contains("\"statusCode\":400"));
    }

    @Test
    public void unreachableServerCallsTheErrorHook() {
        // Points the zhiai.server property at port 1 on the loopback address, where nothing is
        // expected to listen.
        System.setProperty("zhiai.server", "http://127.0.0.1:1");
        post("/sso/mUser/queryUser?", "token", "t");
        assertTrue(TestBackend.await(() -> seen.contains("error")));
    }

    @Test
    public void expiredTokenIsRefreshedAndRequestRetried() {
        JsonObject login = TestBackend.server().loginAs(TestBackend.newPhone());
        String token = login.get("token").getAsString();
        // The refresh token from the login reply, under its key as spelled there, is stored where
        // the refresh path can read it.
        PrefsHelper.putString(app, "refreshToken", login.get("refrash_token").getAsString());
        TestBackend.server().expire(token);
        post("/sso/mUser/queryUser?", "token", token);
        assertTrue(TestBackend.await(() -> !seen.isEmpty()));
        assertTrue(seen.get(0), seen.get(0).startsWith("success {"));
        // A changed stored token shows the refresh saved a new one before the retry succeeded.
        assertNotEquals(token, PrefsHelper.getToken(app));
    }

    @Test
    public void notLoggedInOpensLoginFromApplicationContext() {
        post("/sso/mUser/queryUser?", "token", "unknown");
        Intent[] started = new Intent[1];
        // The one-slot array carries the intent out of the lambda, which cannot assign a local
        // variable; the check polls the Application's started activities.
        assertTrue(TestBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(seen.isEmpty());
    }
}
