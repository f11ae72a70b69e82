/*
 * Abstract callback for a GroupInfo lookup. The optional flag goes to BaseCallback. onError is
 * routed into onSuccess with status -1 and a null GroupInfo.
 */
package cn.jpush.im.android.callback;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.model.entity.GroupInfo;
import cn.jpush.im.common.BaseCallback;

public abstract class GetGroupInfoCallback extends BaseCallback {

    protected GetGroupInfoCallback() {
    }

    protected GetGroupInfoCallback(boolean isAsyncCallback) {
        super(isAsyncCallback);
    }

    /**
     * Logs, then calls onSuccess(-1, "", null), discarding the received status and desc.
     */
    @Override
    public void onError(int status, String desc) {
        Logger.error("GetGroupInfoCallback", "Should not reach here! ");
        onSuccess(-1, "", null);
    }

    public abstract void onSuccess(int status, String desc, GroupInfo groupInfo);
}
