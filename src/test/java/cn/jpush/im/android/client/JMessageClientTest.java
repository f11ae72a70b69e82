/*
 * Tests the chat client against the replacement backend, whose address setUp passes in through the
 * jmessage.server property before init. Every test starts from the same stored session, user id
 * 10001 with a known token, so lookups run as that user. Asynchronous lookups report through
 * callbacks into a Result, and Result.await idles the main looper until the callback has fired,
 * for at most ten seconds.
 */
package cn.jpush.im.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.jpush.android.Constants;
import cn.jpush.android.api.d;
import cn.jpush.im.android.ClientCore;
import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.callback.GetGroupInfoCallback;
import cn.jpush.im.android.callback.GetNoDisturbListCallback;
import cn.jpush.im.android.callback.GetUserInfoCallback;
import cn.jpush.im.android.callback.GetUserListCallback;
import cn.jpush.im.android.helpers.SessionHelper;
import cn.jpush.im.android.model.entity.GroupInfo;
import cn.jpush.im.android.model.entity.UserInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.cd.zhiai_zone.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class JMessageClientTest {

    Application app;

    /** One result of a callback: its status, description and first value. */
    static class Result {
        /**
         * Volatile and written last in set, so that once await sees done, the fields set before it
         * are visible too.
         */
        volatile boolean done;
        int status;
        String desc;
        Object value;
        Object value2;

        void set(int s, String d, Object v, Object v2) {
            status = s;
            desc = d;
            value = v;
            value2 = v2;
            done = true;
        }

        Result await() {
            // The return value of TestBackend.await is ignored; if the callback never comes, the
            // fields keep their defaults and the caller's assertions fail.
            TestBackend.await(() -> done);
            return this;
        }
    }

    @Before
    public void setUp() {
        System.setProperty("jmessage.server", TestBackend.server().url() + "/jmessage");
        app = RuntimeEnvironment.getApplication();
        JMessageClient.init(app);
        SessionHelper.saveSession(app, 10001, "zhangsan", "token-zhangsan");
        d.b(app);
    }

    @Test
    public void initRunsOnceWithAContextAndRestoresTheStoredLogin() throws Exception {
        // init guards itself with a static flag, and resetting that flag by reflection lets this
        // test run init again in the same JVM.
        Field flag = JMessageClient.class.getDeclaredField("initialized");
        flag.setAccessible(true);
        ((AtomicBoolean) flag.get(null)).set(false);
        ImContext.setContext(null);
        // With a null context, init is expected to leave no logged-in user.
        JMessageClient.init(null);
        assertNull(JMessageClient.getMyInfo());
        // This second init, now with a context, reads the session saved in setUp.
        JMessageClient.init(app);
        assertEquals("zhangsan", JMessageClient.getMyInfo().getUserName());
        assertEquals(app.getPackageName(), Constants.appKey);
        assertEquals("1.3.0", JMessageClient.getSdkVersion());
    }

    @Test
    public void logoutClearsTheStoredLogin() {
        JMessageClient.logout();
        assertNull(JMessageClient.getMyInfo());
    }

    @Test
    public void notificationModesZeroToFourAreStored() {
        JMessageClient.setNotificationMode(3);
        // The value 5 is expected to be ignored, leaving in place the 3 set just before.
        JMessageClient.setNotificationMode(5);
        assertEquals(3, ClientCore.getNotificationMode());
    }

    private Result groupInfo(long gid) {
        final Result r = new Result();
        JMessageClient.getGroupInfo(gid, new GetGroupInfoCallback() {
            public void onSuccess(int status, String desc, GroupInfo groupInfo) {
                r.set(status, desc, groupInfo, null);
            }
        });
        return r.await();
    }

    @Test
    public void groupInfoComesFromTheServerThenFromTheCacheWhenOffline() {
        GroupInfo group = (GroupInfo) groupInfo(20001).value;
        assertEquals("智爱住客群", group.getName());
        assertEquals(3, group.getMembers().size());
        assertEquals("王五", group.getMember("wangwu").getNickname());
        // An unknown group id comes back with an error status instead of a value.
        assertEquals(898006, groupInfo(20099).status);
        // After this call the same lookups are repeated: the known group must still resolve to the
        // same name, while the unknown id now gives a different status.
        d.c(app);
        assertEquals("智爱住客群", ((GroupInfo) groupInfo(20001).value).getName());
        assertEquals(871310, groupInfo(20099).status);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void blacklistComesFromTheServerAfterAStaleTokenIsRefreshed() {
        // The stored token is replaced by one the server does not accept; the assertion below
        // checks that the client ends up holding the token saved in setUp.
        SessionHelper.saveSession(app, 10001, "zhangsan", "stale");
        final Result r = new Result();
        JMessageClient.getBlacklist(new GetUserListCallback() {
            public void onSuccess(int status, String desc, List<UserInfo> users) {
                r.set(status, desc, users, null);
            }
        });
        List<UserInfo> users = (List<UserInfo>) r.await().value;
        assertEquals("token-zhangsan", ImContext.getToken());
        assertEquals(1, users.size());
        assertEquals("wangwu", users.get(0).getUserName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noDisturbListHasUsersAndGroups() {
        final Result r = new Result();
        JMessageClient.getNoDisturbList(new GetNoDisturbListCallback() {
            public void onSuccess(int status, String desc, List<UserInfo> users, List<GroupInfo> groups) {
                // The user list goes into value and the group list into value2.
                r.set(status, desc, users, groups);
            }
        });
        r.await();
        assertEquals("lisi", ((List<UserInfo>) r.value).get(0).getUserName());
        assertEquals(20001, ((List<GroupInfo>) r.value2).get(0).getGroupId());
    }

    private Result userInfo(String name) {
        final Result r = new Result();
        JMessageClient.getUserInfo(name, new GetUserInfoCallback() {
            public void onSuccess(int status, String desc, UserInfo userInfo) {
                r.set(status, desc, userInfo, null);
            }
        });
        return r.await();
    }

    @Test
    public void userInfoComesFromTheServerOrTheLocalStore() {
        assertEquals("李四", ((UserInfo) userInfo("lisi").value).getNickname());
        assertEquals(898002, userInfo("nobody").status);
        d.c(app);
        assertEquals("李四", ((UserInfo) userInfo("lisi").value).getNickname());
        assertEquals(871310, userInfo("nobody").status);
    }

    @Test
    public void userInfoChecksItsArgumentsAndInitInOrder() {
        // Each call breaks one input: an empty name, then a name with a space, then a blank app
        // key, and each gets its own status.
        assertEquals(871301, userInfo("").status);
        assertEquals(871303, userInfo("a b").status);
        String key = Constants.appKey;
        Constants.appKey = "";
        assertEquals(871308, userInfo("lisi").status);
        // Puts the app key back, because later tests share this static field.
        Constants.appKey = key;
    }

    @Test
    public void myInfoIsTheStoredUserOrTheLogin() {
        assertEquals("zhangsan", JMessageClient.getMyInfo().getUserName());
        // Looking up the logged-in user's own name is expected to fill getMyInfo with the nickname
        // from the server.
        userInfo("zhangsan");
        assertEquals("张三", JMessageClient.getMyInfo().getNickname());
    }
}
