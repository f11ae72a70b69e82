/*
 * Fetches the logged-in user's no-disturb list, which names users and groups. Stores both locally
 * and passes the two lists to the callback under ErrorCode.LIST_MODULE.
 */
package cn.jpush.im.android.task;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.callback.GetNoDisturbListCallback;
import cn.jpush.im.android.download.DownloadManager;
import cn.jpush.im.android.download.ErrorCode;
import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.internal.InternalGroupInfo;
import cn.jpush.im.android.internal.InternalUserInfo;
import cn.jpush.im.android.queue.http.HttpResponse;
import cn.jpush.im.android.storage.GroupStorage;
import cn.jpush.im.android.storage.UserAvatarUpdater;

import java.util.List;

public class NoDisturbListTask extends AbstractTask {

    /**
     * Shape of the reply body, read through JsonUtil into a users array and a groups array.
     */
    static class NoDisturbList {
        @Expose
        List<InternalUserInfo> users;
        @Expose
        List<InternalGroupInfo> groups;
    }

    public NoDisturbListTask(GetNoDisturbListCallback listener, boolean sync) {
        super(listener, sync);
    }

    @Override
    protected HttpResponse request() {
        return get(ServerConfig.baseUrl + "/users/" + ImContext.getUserId() + "/nodisturb");
    }

    @Override
    protected void onError(int code, String msg) {
        super.onError(code, msg);
        DownloadManager.invokeCallback(listener, code, msg, ErrorCode.LIST_MODULE);
    }

    @Override
    protected void onSuccess(String content) {
        super.onSuccess(content);
        NoDisturbList list = JsonUtil.fromJsonSerializeNulls(content, new TypeToken<NoDisturbList>() {
        });
        UserAvatarUpdater.prepare();
        for (InternalUserInfo userInfo : list.users) {
            UserAvatarUpdater.save(userInfo, false);
        }
        for (InternalGroupInfo groupInfo : list.groups) {
            // Each listed group is set to 1 before being saved with withFlags true, so
            // GroupStorage records it as no-disturb. Groups missing from the reply keep whatever
            // flag the store already holds.
            groupInfo.setNoDisturb(1);
            GroupStorage.save(groupInfo, true);
        }
        // The callback gets the parsed lists, with each group's flag already set to 1.
        DownloadManager.invokeCallback(listener, 0, "Success", ErrorCode.LIST_MODULE, list.users, list.groups);
    }
}
