/*
 * Starts an avatar download through DownloadManager and holds the user, callback and URL for the
 * response handler. A static set shared by all tasks holds a key per download in progress. A key
 * stays until onTaskFinished removes it, and while it is there execute does nothing for that file.
 */
package cn.jpush.im.android.download;

import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.callback.DownloadAvatarCallback;
import cn.jpush.im.android.internal.InternalUserInfo;
import cn.jpush.im.common.BaseCallback;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads a user's avatar (its media id, under /media/ on the API server); a download already
 * running for the same file is not started again.
 */
public class AvatarTask {

    /**
     * Each key is the file name followed by the thumbnail flag, e.g. "abc" with true gives
     * "abctrue", so the original and the thumbnail of one avatar can download at the same time.
     */
    private static final Set<String> running = Collections.synchronizedSet(new HashSet<String>());
    final InternalUserInfo userInfo;
    final BaseCallback callback;
    final String url;
    private final boolean thumbnail;

    public AvatarTask(InternalUserInfo userInfo, boolean thumbnail, DownloadAvatarCallback callback) {
        this.userInfo = userInfo;
        this.thumbnail = thumbnail;
        this.callback = callback;
        this.url = ServerConfig.baseUrl + "/media/" + userInfo.getAvatar();
    }

    public void execute() {
        String fileName = StringUtils.lastSegment(userInfo.getAvatar());
        // add returns false when the key is already present, so a repeated request is dropped
        // without calling its callback.
        if (running.add(fileName + thumbnail)) {
            DownloadManager.getInstance().download(url, new AvatarResponseHandler(this, fileName, thumbnail));
        }
    }

    static void onTaskFinished(String fileName, boolean thumbnail) {
        running.remove(fileName + thumbnail);
    }
}
