/*
 * Receives a group info lookup result for a conversation. On status 0 it copies the returned info
 * into the InternalGroupInfo held in the conversation's tag; any other status only writes a debug
 * log line.
 */
package cn.jpush.im.android.internal;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.callback.GetGroupInfoCallback;
import cn.jpush.im.android.model.entity.GroupInfo;

final class InternalConversationGroupInfoCallback extends GetGroupInfoCallback {
    final InternalConversation conversation;

    InternalConversationGroupInfoCallback(InternalConversation conversation) {
        super(false);
        this.conversation = conversation;
    }

    @Override
    public final void onSuccess(int status, String desc, GroupInfo groupInfo) {
        // Both casts require conversation.tag and the returned info to be InternalGroupInfo;
        // otherwise a ClassCastException is thrown here.
        if (status == 0) {
            ((InternalGroupInfo) conversation.tag).setGroupInfo((InternalGroupInfo) groupInfo);
        } else {
            Logger.d("InternalConversation", "get groupInfo failed .");
        }
    }
}
