package cn.jpush.im.android.download;

import cn.jpush.im.android.callback.DownloadCompletionCallback;
import cn.jpush.im.android.internal.InternalMessage;

/**
 * Fetches a received message's media: an image's thumbnail, a voice message's audio.
 */
public class MediaDownloader {

    /**
     * Fetches only the thumbnail. Each call uses a new DownloadTask, so concurrent downloads keep
     * their own callbacks.
     */
    public void downloadImage(InternalMessage message, DownloadCompletionCallback callback) {
        new DownloadTask().downloadThumbnails(message, callback);
    }

    public void downloadVoice(InternalMessage message, DownloadCompletionCallback callback) {
        new DownloadTask().downloadVoice(message, callback);
    }
}
