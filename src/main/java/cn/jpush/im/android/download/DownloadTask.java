/*
 * Builds a media URL from the message content's format value and hands the GET to DownloadManager
 * with a FileDownloader as response handler. The three public entry points differ only in the
 * media type label passed on. The static helpers let the handler set a message's status and
 * content.
 */
package cn.jpush.im.android.download;

import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.model.ContentBase;
import cn.jpush.im.android.model.content.MessageStatus;
import cn.jpush.im.common.BaseCallback;

/**
 * Downloads a message's media (its content's media id, under /media/ on the API server).
 */
public class DownloadTask {

    int retryCount = 0;
    /**
     * Overwritten by every download call, so one task should serve one download; MediaDownloader
     * makes a new task for each.
     */
    BaseCallback callback;

    public void downloadOrigins(InternalMessage message, BaseCallback callback) {
        download(message, callback, "origins");
    }

    public void downloadThumbnails(InternalMessage message, BaseCallback callback) {
        download(message, callback, "thumbnails");
    }

    public void downloadVoice(InternalMessage message, BaseCallback callback) {
        download(message, callback, "voice");
    }

    private void download(InternalMessage message, BaseCallback callback, String mediaType) {
        this.callback = callback;
        // The content must be a ContentBase, or this cast throws ClassCastException before any
        // request is sent.
        String url = ServerConfig.baseUrl + "/media/" + ((ContentBase) message.getContent()).getFormat();
        DownloadManager.getInstance().download(url, new FileDownloader(this, message, mediaType));
    }

    static void updateMessageStatus(InternalMessage message, MessageStatus status) {
        message.setStatus(status);
    }

    static void saveContent(InternalMessage message, ContentBase content) {
        message.setContent(content);
    }
}
