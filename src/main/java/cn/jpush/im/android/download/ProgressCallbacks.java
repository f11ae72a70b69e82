/*
 * Keeps one progress callback per message download in a concurrent map, keyed by target id, app
 * key and message id joined with "/".
 */
package cn.jpush.im.android.download;

import cn.jpush.im.android.callback.ProgressUpdateCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The progress callbacks registered for a message's download.
 */
public final class ProgressCallbacks {

    private static final Map<String, ProgressUpdateCallback> callbacks = new ConcurrentHashMap<String, ProgressUpdateCallback>();

    public static void register(String targetId, String appKey, int messageId, ProgressUpdateCallback callback) {
        // E.g. ("bob", "k", 7) gives "bob/k/7"; a later register for the same key replaces the
        // earlier callback, and find returns null when none is registered.
        callbacks.put(targetId + "/" + appKey + "/" + messageId, callback);
    }

    public static ProgressUpdateCallback find(String targetId, String appKey, int messageId) {
        return callbacks.get(targetId + "/" + appKey + "/" + messageId);
    }
}
