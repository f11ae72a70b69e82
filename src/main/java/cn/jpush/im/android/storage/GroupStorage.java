/*
 * Holds groups, member id lists and no-disturb flags in three static maps keyed by group id. save
 * fills the maps, and GroupMemberManager in this package fills the member ids. Queries answer 0 or
 * an empty list for an unknown group. queryGroup writes the current member ids and flag into the
 * stored group object before returning it.
 */
package cn.jpush.im.android.storage;

import cn.jpush.im.android.internal.InternalGroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local group store, in memory: the groups, their member ids and their no-disturb flag.
 */
public class GroupStorage {

    private static final Map<Long, InternalGroupInfo> groups = new ConcurrentHashMap<Long, InternalGroupInfo>();
    /**
     * Package-private so GroupMemberManager can write it directly.
     */
    static final Map<Long, List<Long>> memberIds = new ConcurrentHashMap<Long, List<Long>>();
    private static final Map<Long, Integer> noDisturb = new ConcurrentHashMap<Long, Integer>();

    /** Stores the group; with withFlags its no-disturb flag is stored too. */
    public static void save(InternalGroupInfo group, boolean withFlags) {
        groups.put(group.getGroupId(), group);
        if (withFlags) {
            noDisturb.put(group.getGroupId(), group.getNoDisturb());
        }
    }

    public static long queryOwnerId(long groupId) {
        InternalGroupInfo group = groups.get(groupId);
        return null == group ? 0 : group.getOwnerId();
    }

    public static int queryField(long groupId, String field) {
        // Only the field "nodisturb" is kept. Any other name, or a group with no stored flag,
        // gives 0.
        Integer value = "nodisturb".equals(field) ? noDisturb.get(groupId) : null;
        return null == value ? 0 : value;
    }

    public static List<Long> queryMemberIds(long groupId) {
        List<Long> ids = memberIds.get(groupId);
        // Returns a copy, so callers can change the list without changing the stored one.
        return null == ids ? new ArrayList<Long>() : new ArrayList<Long>(ids);
    }

    public static InternalGroupInfo queryGroup(long groupId) {
        InternalGroupInfo group = groups.get(groupId);
        if (null != group) {
            group.setMemberIds(queryMemberIds(groupId));
            group.setNoDisturb(queryField(groupId, "nodisturb"));
        }
        return group;
    }
}
