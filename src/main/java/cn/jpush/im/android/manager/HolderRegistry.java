/*
 * Holds one InternalConversation per target in a concurrent map on one shared instance, keyed
 * "type/targetId/appKey". find is an unlocked lookup. obtain is synchronized, so two callers can't
 * both create the same conversation.
 */
package cn.jpush.im.android.manager;

import cn.jpush.im.android.internal.InternalConversation;
import cn.jpush.im.android.model.content.TargetType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The conversations, keyed by target type, target id and app key.
 */
public class HolderRegistry {

    private static final HolderRegistry instance = new HolderRegistry();
    private final Map<String, InternalConversation> conversations = new ConcurrentHashMap<String, InternalConversation>();

    public static HolderRegistry getInstance() {
        return instance;
    }

    public InternalConversation find(TargetType type, String targetId, String appKey) {
        // E.g. (single, "bob", "k") gives "single/bob/k"; a null app key becomes the text "null"
        // in the key.
        return conversations.get(type + "/" + targetId + "/" + appKey);
    }

    /**
     * The lock makes the check and the put one step for all obtain calls.
     */
    public synchronized InternalConversation obtain(TargetType type, String targetId, String appKey) {
        InternalConversation conversation = find(type, targetId, appKey);
        if (conversation == null) {
            // The constructor starts the target's info fetch and runs while the lock is held.
            conversation = new InternalConversation(type, targetId, appKey);
            conversations.put(type + "/" + targetId + "/" + appKey, conversation);
        }
        return conversation;
    }
}
