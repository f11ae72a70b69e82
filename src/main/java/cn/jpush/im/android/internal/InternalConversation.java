/*
 * A conversation with one user or group, holding its messages in a copy-on-write list, so readers
 * iterate a snapshot while messages are added. On construction it seeds tag with locally known
 * info for the target, or a placeholder. It then starts a server fetch whose callback is given
 * this conversation.
 */
package cn.jpush.im.android.internal;

import cn.jpush.im.android.model.content.MessageStatus;
import cn.jpush.im.android.model.content.TargetType;
import cn.jpush.im.android.storage.GroupStorage;
import cn.jpush.im.android.storage.UserAvatarUpdater;
import cn.jpush.im.android.task.GroupInfoTask;
import cn.jpush.im.android.task.UserInfoTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A conversation with one user or group: its messages, and in tag the target's info, which is
 * fetched from the server when the conversation is made.
 */
public class InternalConversation {

    /**
     * Holds an InternalGroupInfo for a group target and an InternalUserInfo otherwise; it is
     * package-private, so the callbacks in this package can reach it.
     */
    Object tag;
    private final TargetType type;
    private final String targetId;
    private final String appKey;
    private final List<InternalMessage> messages = new CopyOnWriteArrayList<InternalMessage>();

    public InternalConversation(TargetType type, String targetId, String appKey) {
        this.type = type;
        this.targetId = targetId;
        this.appKey = appKey;
        if (type == TargetType.group) {
            // A group's target id must be numeric; e.g. "123" parses, while "abc" throws
            // NumberFormatException and the conversation is not created.
            InternalGroupInfo group = GroupStorage.queryGroup(Long.parseLong(targetId));
            // An empty group info stands in when none is stored, so tag is never null.
            tag = group != null ? group : new InternalGroupInfo();
            new GroupInfoTask(Long.parseLong(targetId), new InternalConversationGroupInfoCallback(this), false).execute();
        } else {
            InternalUserInfo user = UserAvatarUpdater.getUserInfo(targetId, appKey);
            // The placeholder user takes the target id as username, so getDisplayName shows the id
            // until the fetch fills in the profile.
            if (user == null) {
                user = new InternalUserInfo();
                user.setUserName(targetId);
            }
            tag = user;
            new UserInfoTask(targetId, appKey, new InternalConversationUserInfoCallback(this), true, false).execute();
        }
    }

    public Object getTargetInfo() {
        return tag;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<InternalMessage> getMessages() {
        return messages;
    }

    public void addMessage(InternalMessage message) {
        messages.add(message);
    }

    /**
     * Only sets the message's status; it is not checked against this conversation's list.
     */
    public void updateMessageStatus(InternalMessage message, MessageStatus status) {
        message.setStatus(status);
    }
}
