/*
 * Abstract callback for a single UserInfo result. An error is reported through onSuccess as status
 * -1 with a null UserInfo, not through a separate path.
 */
package cn.jpush.im.android.callback;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.common.BaseCallback;

public abstract class GetUserInfoCallback extends BaseCallback {

    protected GetUserInfoCallback() {
    }

    protected GetUserInfoCallback(boolean isAsyncCallback) {
        super(isAsyncCallback);
    }

    /**
     * Calls onSuccess(-1, "", null). The status and desc passed in are not forwarded.
     */
    @Override
    public void onError(int status, String desc) {
        Logger.error("GetUserInfoCallback", "Should not reach here! ");
        onSuccess(-1, "", null);
    }

    public abstract void onSuccess(int status, String desc, UserInfo userInfo);
}
