package cn.jpush.im.android.storage;

import android.text.TextUtils;

import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.internal.InternalUserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local user store, in memory, keyed by user id.
 */
public class UserAvatarUpdater {

    private static final Map<Long, InternalUserInfo> users = new ConcurrentHashMap<Long, InternalUserInfo>();

    /** The store lives in memory, so there is nothing to open. */
    public static void prepare() {
    }

    public static InternalUserInfo getUserInfo(String username, String appKey) {
        for (InternalUserInfo user : users.values()) {
            // A user stored with an empty app key counts as belonging to the current app.
            String userAppKey = TextUtils.isEmpty(user.getAppKey()) ? ImContext.getAppKey() : user.getAppKey();
            // A linear scan over all users; the first match wins.
            if (TextUtils.equals(username, user.getUserName()) && TextUtils.equals(appKey, userAppKey)) {
                return user;
            }
        }
        return null;
    }

    public static InternalUserInfo getUserInfo(long uid) {
        return users.get(uid);
    }

    /** Clears every stored user's blacklist flag. */
    public static void reset() {
        for (InternalUserInfo user : users.values()) {
            // Users stay stored; only their blacklist flag is cleared.
            user.setIsInBlacklist(0);
        }
    }

    /** Stores the user; a stored one takes over its profile, and its local state too if withLocalState. */
    public static void save(InternalUserInfo user, boolean withLocalState) {
        InternalUserInfo stored = users.get(user.getUserId());
        // The first instance stored for an id stays the stored one, so references handed out
        // earlier see later updates.
        if (null == stored) {
            users.put(user.getUserId(), user);
        } else if (stored != user) {
            stored.setUserInfo(user, withLocalState);
        }
    }
}
