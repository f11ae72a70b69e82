/*
 * Adds the owner id, member uids and no-disturb flag to GroupInfo. Members are resolved through
 * UserAvatarUpdater's lookups, and a user counts as a member only when its uid is in memberIds.
 */
package cn.jpush.im.android.internal;

import android.text.TextUtils;

import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.model.entity.GroupInfo;
import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.android.storage.UserAvatarUpdater;

import java.util.ArrayList;
import java.util.List;

public class InternalGroupInfo extends GroupInfo {

    protected long ownerId;
    /**
     * Starts empty, so a placeholder group has no members and a member count of 0.
     */
    protected List<Long> memberIds = new ArrayList<Long>();
    protected int noDisturb;

    public InternalGroupInfo() {
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setMemberIds(List<Long> memberIds) {
        this.memberIds = memberIds;
        // The count is kept in step with the list size. The list is stored by reference, not
        // copied, and a null list throws NullPointerException here.
        this.memberCount = memberIds.size();
    }

    public int getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(int noDisturb) {
        this.noDisturb = noDisturb;
    }

    /**
     * Copies every field. The member list is shared with other, since setMemberIds stores the
     * reference.
     */
    public void setGroupInfo(InternalGroupInfo other) {
        groupId = other.groupId;
        name = other.name;
        description = other.description;
        level = other.level;
        flag = other.flag;
        maxMemberCount = other.maxMemberCount;
        ownerId = other.ownerId;
        noDisturb = other.noDisturb;
        setMemberIds(other.memberIds);
    }

    @Override
    public UserInfo getMember(String username) {
        return getMember(username, ImContext.getAppKey());
    }

    @Override
    public UserInfo getMember(String username, String appKey) {
        // A null or empty appKey falls back to ImContext's app key.
        InternalUserInfo user = UserAvatarUpdater.getUserInfo(username, TextUtils.isEmpty(appKey) ? ImContext.getAppKey() : appKey);
        // A user found by the lookup whose uid is not in memberIds gives null.
        return null != user && memberIds.contains(user.getUserId()) ? user : null;
    }

    @Override
    public List<UserInfo> getMembers() {
        List<UserInfo> members = new ArrayList<UserInfo>();
        // Uids with no user from the lookup are skipped, so the list can be shorter than the
        // member count.
        for (Long uid : memberIds) {
            InternalUserInfo user = UserAvatarUpdater.getUserInfo(uid);
            if (null != user) {
                members.add(user);
            }
        }
        return members;
    }
}
