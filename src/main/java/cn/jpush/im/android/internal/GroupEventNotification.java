/*
 * Builds a group member change event typed as event-notification content, carrying group id, event
 * time, change type, acting user names, target user names and a separate list of user ids. The
 * public constructor first runs the private one to fill the inherited fields, then stores the ids.
 * The getters read back the time, the ids and the target names.
 */
package cn.jpush.im.android.internal;

import cn.jpush.im.android.model.GroupMemberChangeEvent;
import cn.jpush.im.android.model.GroupMemberChangeType;
import cn.jpush.im.android.model.content.ContentType;

import java.util.List;

public final class GroupEventNotification extends GroupMemberChangeEvent {

    /**
     * Set only by the public constructor, so it holds whatever list was passed there, null
     * included.
     */
    private List<String> userIds;

    private GroupEventNotification(long groupId, long timestamp, GroupMemberChangeType changeType,
            List<String> users, List<String> targetUsers) {

        this.groupId = groupId;
        this.eventTime = timestamp;
        this.eventType = changeType;
        this.userNames = users;
        this.targetUserNames = targetUsers;
        // Content type is always eventNotification, whatever change type is passed.
        this.contentType = ContentType.eventNotification;
    }

    public GroupEventNotification(long groupId, long timestamp, GroupMemberChangeType type, List<String> userNames,
            List<String> targetUserNames, List<String> userIds) {

        this(groupId, timestamp, type, userNames, targetUserNames);
        this.userIds = userIds;
    }

    public final long getTimestamp() {
        return eventTime;
    }

    public final List<String> getUserIds() {
        return userIds;
    }

    /**
     * Returns the list stored from targetUserNames, not userIds.
     */
    public final List<String> getExtraUserIds() {
        return targetUserNames;
    }
}
