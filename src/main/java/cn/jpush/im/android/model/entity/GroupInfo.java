/*
 * Abstract group description. Its @Expose fields map the JSON keys gid, name, desc, level, flag
 * and max_member_count, while type, memberCount, members and extra are left out when Gson excludes
 * unexposed fields. Subclasses supply member lookup by username, with or without an app key, and
 * the member list.
 */
package cn.jpush.im.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Vector;

public abstract class GroupInfo {

    protected int type;
    @Expose
    @SerializedName("max_member_count")
    protected int maxMemberCount;
    @Expose
    @SerializedName("level")
    protected int level;
    @Expose
    @SerializedName("flag")
    protected int flag;
    /**
     * getMemberCount returns this stored value as is; it is not counted from members.
     */
    protected int memberCount;
    public Vector<UserInfo> members;

    @Expose
    @SerializedName("gid")
    protected long groupId = -1;
    @Expose
    @SerializedName("name")
    protected String name = "";
    @Expose
    @SerializedName("desc")
    protected String description = "";
    protected String extra = "";

    public long getGroupId() {
        return groupId;
    }

    public abstract UserInfo getMember(String username);

    public abstract UserInfo getMember(String username, String appKey);

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }

    public int getFlag() {
        return flag;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public abstract List<UserInfo> getMembers();

    public int getMaxMemberCount() {
        return maxMemberCount;
    }
}
