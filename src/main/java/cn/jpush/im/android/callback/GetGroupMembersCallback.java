/*
 * Abstract callback for a list of group members as UserInfo objects. Errors reach the implementer
 * only through onSuccess, with status -1 and a null list.
 */
package cn.jpush.im.android.callback;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.common.BaseCallback;

import java.util.List;

public abstract class GetGroupMembersCallback extends BaseCallback {

    protected GetGroupMembersCallback() {
    }

    protected GetGroupMembersCallback(boolean isAsyncCallback) {
        super(isAsyncCallback);
    }

    /**
     * Calls onSuccess(-1, "", null), so a null list with status -1 is how an error shows up here.
     * The received status and desc are dropped.
     */
    @Override
    public void onError(int status, String desc) {
        Logger.error("GetGroupMembersCallback", "Should not reach here! ");
        onSuccess(-1, "", null);
    }

    public abstract void onSuccess(int status, String desc, List<UserInfo> userInfos);
}
