package cn.jpush.im.android.storage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each group's member ids in the group store.
 */
public class GroupMemberManager {

    private static final GroupMemberManager instance = new GroupMemberManager();

    public static GroupMemberManager getInstance() {
        return instance;
    }

    public void saveMembers(long groupId, List<Long> members) {
        // Stores a copy, so later changes to the caller's list do not reach the store; members
        // must not be null.
        GroupStorage.memberIds.put(groupId, new ArrayList<Long>(members));
    }
}
