package cn.jpush.im.android.model;

/**
 * The enum Group member change type.
 */
public enum GroupMemberChangeType {

    /**
     * Group member added group member change type.
     */
    group_member_added,
    /**
     * Group member removed group member change type.
     */
    group_member_removed,
    /**
     * Group member exit group member change type.
     */
    group_member_exit
}
