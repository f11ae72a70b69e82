/*
 * Fetches one group's info by id, saves it locally, and fills in the owner and no-disturb field
 * from local storage. Member ids are taken from storage when present. Otherwise a GroupMembersTask
 * fetches them asynchronously and the result is delivered from its callback. On any error,
 * deliverResult falls back to the locally stored group when one exists, so callers can receive
 * cached data with a success status.
 */
package cn.jpush.im.android.task;

import com.google.gson.reflect.TypeToken;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.callback.GetGroupInfoCallback;
import cn.jpush.im.android.callback.GetGroupMembersCallback;
import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.android.download.DownloadManager;
import cn.jpush.im.android.download.ErrorCode;
import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.download.StringUtils;
import cn.jpush.im.android.internal.InternalGroupInfo;
import cn.jpush.im.android.queue.http.HttpRequestException;
import cn.jpush.im.android.queue.http.HttpResponse;
import cn.jpush.im.android.queue.http.HttpResponseException;
import cn.jpush.im.android.storage.GroupMemberManager;
import cn.jpush.im.android.storage.GroupStorage;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoTask extends AbstractTask {

    private long groupId;
    /**
     * Holds the same object as listener, but with its specific type, so results can carry the
     * group.
     */
    GetGroupInfoCallback groupInfoCallback;

    public GroupInfoTask(long groupId, GetGroupInfoCallback listener, boolean sync) {
        super(listener, sync);
        this.groupId = groupId;
        groupInfoCallback = listener;
    }

    private void fetchMembers(final InternalGroupInfo group) {
        // The members task runs asynchronously with sync false. onSuccess therefore returns before
        // the members arrive, and the result is delivered from this callback instead.
        new GroupMembersTask(groupId, new GetGroupMembersCallback(false) {
            @Override
            public void onSuccess(int status, final String desc, List<UserInfo> members) {
                if (status == 0) {
                    if (null != groupInfoCallback) {
                        // The owner is reloaded from storage here without the zero check that
                        // fillGroupDetails uses.
                        group.setOwnerId(GroupStorage.queryOwnerId(group.getGroupId()));
                        ArrayList<Long> userIds = new ArrayList<Long>();
                        for (UserInfo userInfo : members) {
                            userIds.add(userInfo.getUserId());
                        }
                        group.setMemberIds(userIds);
                        DownloadManager.invokeCallback(groupInfoCallback, status, "", ErrorCode.GET_GROUP_INFO, group);
                    }
                } else {
                    if (null != groupInfoCallback)
                        deliverResult(status, "get group member failed when get group info");
                }
            }
        }, false).execute();
    }

    final void deliverResult(int code, String result) {
        InternalGroupInfo groupEntity = GroupStorage.queryGroup(groupId);
        // Errors fall back to the stored group, reported as success, unless the code is 898006 or
        // 898011 or nothing is stored. For example, code 871102 with a cached group still yields
        // status 0 and the cached entity.
        if (null != groupEntity && 898006 != code && 898011 != code) {
            DownloadManager.invokeCallback(groupInfoCallback, 0, "Success", ErrorCode.GET_GROUP_INFO, groupEntity);
        } else {
            DownloadManager.invokeCallback(groupInfoCallback, code, result, ErrorCode.GET_GROUP_INFO);
        }
    }

    private void fillGroupDetails(InternalGroupInfo group) {
        long groupOwner = GroupStorage.queryOwnerId(groupId);
        Logger.trace();
        // An owner of 0 means none is stored, so the owner parsed from the reply is kept.
        if (0 != groupOwner)
            group.setOwnerId(groupOwner);
        group.setNoDisturb(GroupStorage.queryField(groupId, "nodisturb"));
    }

    private String buildUrl() {
        return ServerConfig.baseUrl + "/groups/" + groupId;
    }

    @Override
    protected HttpResponse request() {
        String url = buildUrl();
        String authHeader = StringUtils.basicAuthHeader(String.valueOf(ImContext.getUserId()), ImContext.getToken());
        HttpResponse response = null;
        try {
            response = httpClient.get(url, authHeader);
        } catch (HttpResponseException e) {
            response = e.getResponse();
        } catch (HttpRequestException e) {
        }
        return response;
    }

    @Override
    protected void onError(int code, String msg) {
        super.onError(code, msg);
        deliverResult(code, msg);
    }

    @Override
    protected void onSuccess(String content) {
        super.onSuccess(content);
        InternalGroupInfo groupEntity = JsonUtil.fromJsonSerializeNulls(content, new TypeToken<InternalGroupInfo>() {
        });
        GroupStorage.save(groupEntity, false);
        fillGroupDetails(groupEntity);
        // When stored member ids exist, they are also pushed into GroupMemberManager before the
        // callback runs.
        final List<Long> members = GroupStorage.queryMemberIds(groupId);
        if (members == null || members.isEmpty()) {
            Logger.trace();
            fetchMembers(groupEntity);
        } else {
            groupEntity.setMemberIds(members);
            GroupMemberManager.getInstance().saveMembers(groupId, members);
            DownloadManager.invokeCallback(groupInfoCallback, 0, "Success", ErrorCode.GET_GROUP_INFO, groupEntity);
        }
    }
}
