/*
 * Receives a user info lookup result for a conversation. On status 0 it copies the returned info
 * into the InternalUserInfo held in the conversation's tag; any other status only logs a debug
 * line.
 */
package cn.jpush.im.android.internal;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.callback.GetUserInfoCallback;
import cn.jpush.im.android.model.entity.UserInfo;

final class InternalConversationUserInfoCallback extends GetUserInfoCallback {
    final InternalConversation conversation;

    InternalConversationUserInfoCallback(InternalConversation conversation) {
        super(false);
        this.conversation = conversation;
    }

    @Override
    public final void onSuccess(int status, String desc, UserInfo userInfo) {
        // Both casts require conversation.tag and the returned info to be InternalUserInfo;
        // otherwise a ClassCastException is thrown.
        if (status == 0) {
            ((InternalUserInfo) conversation.tag).setUserInfo((InternalUserInfo) userInfo, false);
        } else {
            Logger.d("InternalConversation", "get userInfo failed .");
        }
    }
}
