/*
 * Abstract callback that reports user id results only through onResult, including when an error
 * arrives.
 */
package cn.jpush.im.android.download;

import cn.jpush.android.util.Logger;
import cn.jpush.im.common.BaseCallback;

import java.util.List;

/**
 * This call back function should never execute onError
 */
public abstract class UserIdCallback extends BaseCallback {

    protected UserIdCallback() {
        super();
    }

    public abstract void onResult(int status, List<String> userIds);

    @Override
    public void onError(int status, String desc) {
        // Logs, then turns every error into status -1 with a null list, so subclasses handle only
        // onResult.
        Logger.error("UserIDHelper", "should not reach here!");
        onResult(-1, null);
    }
}
