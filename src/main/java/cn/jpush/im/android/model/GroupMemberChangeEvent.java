/*
 * Serializable record of a group membership change. It holds the change type, the user names
 * involved, the group's member names, the group id and the event time. memberUserNames is read and
 * written under the JSON name "groupMemberUserNames". Only userNames has a public getter.
 */
package cn.jpush.im.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The type GroupMemberChangeEvent.
 */
public class GroupMemberChangeEvent extends ContentModel {

    @Expose
    protected GroupMemberChangeType eventType;
    @Expose
    protected List<String> userNames;
    @Expose
    protected List<String> targetUserNames;
    @Expose
    @SerializedName(value = "groupMemberUserNames")
    protected List<String> memberUserNames;
    @Expose
    protected long groupId;
    @Expose
    protected long eventTime;

    protected GroupMemberChangeEvent() {
    }

    public List<String> getUserNames() {
        return userNames;
    }
}
