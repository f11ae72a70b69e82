/*
 * Fetches one group's member list from the server and stores each member's profile and the group's
 * member ids. It then hands the parsed members to the callback. request builds the GET for the
 * group, onSuccess handles the reply body and onError reports failures, both under
 * ErrorCode.GET_GROUP_INFO.
 */
package cn.jpush.im.android.task;

import com.google.gson.reflect.TypeToken;

import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.callback.GetGroupMembersCallback;
import cn.jpush.im.android.download.DownloadManager;
import cn.jpush.im.android.download.ErrorCode;
import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.internal.InternalUserInfo;
import cn.jpush.im.android.queue.http.HttpResponse;
import cn.jpush.im.android.storage.GroupMemberManager;
import cn.jpush.im.android.storage.UserAvatarUpdater;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersTask extends AbstractTask {

    private long groupId;

    public GroupMembersTask(long groupId, GetGroupMembersCallback listener, boolean sync) {
        super(listener, sync);
        this.groupId = groupId;
    }

    @Override
    protected HttpResponse request() {
        return get(ServerConfig.baseUrl + "/groups/" + groupId + "/members");
    }

    @Override
    protected void onError(int code, String msg) {
        super.onError(code, msg);
        DownloadManager.invokeCallback(listener, code, msg, ErrorCode.GET_GROUP_INFO);
    }

    @Override
    protected void onSuccess(String content) {
        super.onSuccess(content);
        List<InternalUserInfo> members = JsonUtil.fromJsonSerializeNulls(content, new TypeToken<List<InternalUserInfo>>() {
        });
        List<Long> memberIds = new ArrayList<Long>();
        UserAvatarUpdater.prepare();
        // A user already in the store is updated in place through save rather than replaced. So
        // the list given to the callback holds the parsed objects, not necessarily the stored
        // ones.
        for (InternalUserInfo userInfo : members) {
            UserAvatarUpdater.save(userInfo, false);
            memberIds.add(userInfo.getUserId());
        }
        // Replaces any earlier member list of this group with these ids in the server's order; an
        // empty reply stores an empty list.
        GroupMemberManager.getInstance().saveMembers(groupId, memberIds);
        DownloadManager.invokeCallback(listener, 0, "Success", ErrorCode.GET_GROUP_INFO, members);
    }
}
