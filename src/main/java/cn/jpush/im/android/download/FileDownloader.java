/*
 * Handles the outcome of one media download for a message. Failures and rejected original files go
 * through a backoff retry that asks the owning DownloadTask to start the same media type again.
 * Successful data is written to a per-target path and recorded on the message content. Received
 * chunks are turned into a fraction passed to a progress callback. The retry count and result
 * callback live on the owner, not on this object, so the count carries over across attempts made
 * through that owner.
 */
package cn.jpush.im.android.download;

import a.b.a.a.a.e;
import a.c.a.a.a.a_2;
import cn.jpush.android.util.Logger;
import cn.jpush.im.android.concurrent.TaskExecutor;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.callback.ProgressUpdateCallback;
import cn.jpush.im.android.model.ContentBase;
import cn.jpush.im.android.model.ImageContent;
import cn.jpush.im.android.model.content.MessageStatus;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import cz.msebera.android.httpclient.Header;

final class FileDownloader extends e {
    final DownloadTask owner;
    private InternalMessage message;
    private String mediaType;
    /**
     * Last fraction handed to the progress callback; read and written inside the submitted tasks
     * so that only increasing values are reported.
     */
    double progress = 0.0D;
    /**
     * Running total of chunk lengths seen by this instance, used as the numerator of the progress
     * fraction.
     */
    private int bytesReceived = 0;

    public FileDownloader(DownloadTask task, InternalMessage message, String mediaType) {
        this.owner = task;
        this.message = message;
        this.mediaType = mediaType;
    }

    /**
     * Increments the owner's count before checking it, so at most three retries are attempted; the
     * fourth call reports failure instead.
     */
    private void retryDownload(String type) {
        this.owner.retryCount = (1 + this.owner.retryCount);
        if (this.owner.retryCount <= 3) {
            // Exponential backoff before the next attempt
            try {
                // The delay doubles per attempt, 2000, 4000, then 8000 ms, and blocks the calling
                // thread; an interrupt only prints the trace and the retry still proceeds.
                Thread.sleep((long) (1000.0D * Math.pow(2.0D, this.owner.retryCount)));
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            // A type other than these three still uses up an attempt and sleeps but starts no new
            // download.
            if (type.equals("origins")) {
                this.owner.downloadOrigins(this.message, this.owner.callback);
            } else if (type.equals("thumbnails")) {
                this.owner.downloadThumbnails(this.message, this.owner.callback);
            } else if (type.equals("voice")) {
                this.owner.downloadVoice(this.message, this.owner.callback);
            }
        } else {
            // The message is marked failed before the callback receives error code 871404.
            DownloadTask.updateMessageStatus(this.message, MessageStatus.receive_fail);
            DownloadManager.invokeCallback(this.owner.callback, 871404, "Download file failed.", ErrorCode.DOWNLOAD_FILE);
        }
    }

    /**
     * Logs the status code and retries the same media type; the body and error are not inspected.
     */
    @Override
    public final void a(int statusCode, Header[] headers, byte[] data, Throwable error) {
        Logger.warn("FileDownloader", "file download failed ! statusCode = " + statusCode);
        retryDownload(mediaType);
    }

    @Override
    public final void a(int statusCode, Header[] headers, byte[] data) {
        File file = null;
        ContentBase content = (ContentBase) this.message.getContent();

        // Original files are checked against the value stored in the content; a mismatch triggers a retry
        if (!mediaType.equals("thumbnails") && !mediaType.equals("voice")
                && content.getLength().longValue() != a_2.a(data, data.length)) {
            Logger.trace();
            retryDownload(this.mediaType);
            return;
        }

        // Only image and voice content get a saved file; any other type leaves file null, and the
        // null is passed to the callback.
        switch (this.message.getContentType()) {
            case image:
                ImageContent imageContent = (ImageContent) content;
                if (mediaType.equals("origins")) {
                    file = FilePaths.saveFile(data, FilePaths.getOriginPath(this.message.getTargetType(), this.message.getTargetId(), this.message.getTargetAppKey()), StringUtils.lastSegment(content.getFormat()));
                    imageContent.setLocalPath(file.getAbsolutePath());
                    break;
                }
                file = FilePaths.saveFile(data, FilePaths.getThumbnailPath(this.message.getTargetType(), this.message.getTargetId(), this.message.getTargetAppKey()), StringUtils.lastSegment(content.getFormat()));
                imageContent.setThumbnailPath(file.getAbsolutePath());
                break;
            case voice:
                file = FilePaths.saveFile(data, FilePaths.getVoicePath(this.message.getTargetType(), this.message.getTargetId(), this.message.getTargetAppKey()), StringUtils.lastSegment(content.getFormat()));
                content.setLocalPath(file.getAbsolutePath());
                break;
            default:
                break;
        }
        // Status and content are persisted before the callback runs, so the callback sees the new
        // local path already stored.
        DownloadTask.updateMessageStatus(this.message, MessageStatus.receive_success);
        DownloadTask.saveContent(this.message, content);
        DownloadManager.invokeCallback(this.owner.callback, 0, "Success", ErrorCode.DOWNLOAD_FILE, file);
    }

    @Override
    public final void a(byte[] data, int totalSize) {
        this.bytesReceived += data.length;
        // Example: totalSize 1000 with chunks of 400 then 300 gives 0.4 then 0.7; a totalSize of 0
        // yields Infinity or NaN, which the check below never reports.
        final double progressValue = (double) this.bytesReceived / totalSize;
        // The callback is looked up on every chunk by target id, app key and message id; with none
        // registered the chunk is counted but nothing is submitted.
        final ProgressUpdateCallback callback = ProgressCallbacks.find(message.getTargetId(), message.getTargetAppKey(), message.getId());

        if (callback != null) {
            Executor callbackExe;
            if (callback.isUiCallback()) {
                callbackExe = TaskExecutor.UI_EXECUTOR;
            } else {
                callbackExe = TaskExecutor.DEFAULT_EXECUTOR;
            }

            // Runs on the UI or default executor as the callback requests; tasks may run out of
            // order, and the comparison against progress drops any stale, smaller value.
            TaskExecutor.submit(new Callable() {
                @Override
                public final Object call() {
                    try {
                        // Only report progress that moves forward
                        if (progress < progressValue) {
                            DownloadManager.invokeCallback(callback, 0, "Success", ErrorCode.PROGRESS_UPDATE, Double.valueOf(progressValue));
                            progress = progressValue;
                        }
                    } catch (Throwable error) {
                        Logger.error("FileDownloader", "error occured in callback when do progress update!", error);
                    }
                    return null;
                }
            }, callbackExe);
        }
    }
}
