/*
 * Abstract callback that returns two lists at once, one of users and one of groups. It declares no
 * constructors, so it relies on the default BaseCallback constructor.
 */
package cn.jpush.im.android.callback;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.model.entity.GroupInfo;
import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.common.BaseCallback;

import java.util.List;

public abstract class GetNoDisturbListCallback extends BaseCallback {

    /**
     * Logs, then calls onSuccess(-1, "", null, null), so both lists are null on error.
     */
    @Override
    public void onError(int status, String desc) {
        Logger.error("GetNoDisurbListCallback", "Should not reach here! ");
        onSuccess(-1, "", null, null);
    }

    public abstract void onSuccess(int status, String desc, List<UserInfo> dissurbUserList, List<GroupInfo> dissurbGroupList);
}
