/*
 * Handles the outcome of an avatar download for one AvatarTask. The three-argument override writes
 * the received bytes into the original or thumbnail avatar directory, saves the user info, passes
 * the file to the task callback and marks the task finished. The four-argument override logs the
 * failure and downloads the task URL again with this same handler, until the retry count passes
 * three; it then reports an error and marks the task finished.
 */
package cn.jpush.im.android.download;

import a.b.a.a.a.e;
import cn.jpush.android.util.Logger;
import cn.jpush.im.android.storage.UserAvatarUpdater;

import java.io.File;

import cz.msebera.android.httpclient.Header;

public final class AvatarResponseHandler extends e {
	/**
	 * Counts failures seen by this handler; the count carries over between attempts because the
	 * handler passes itself to the next download.
	 */
	private int retryCount;
	final AvatarTask task;
	private String fileName;
	private boolean thumbnail;

	public AvatarResponseHandler(AvatarTask task, String fileName,
			boolean thumbnail) {
		this.retryCount = 0;
		this.task = task;
		this.fileName = fileName;
		this.thumbnail = thumbnail;
	}

	@Override
	public final void a(int statusCode, Header[] headers, byte[] response) {
		File file = !this.thumbnail ? FilePaths.saveFile(response, FilePaths.getOriginalAvatarDir(),
				StringUtils.lastSegment(this.task.userInfo.getAvatar()))
				: FilePaths.saveFile(response, FilePaths.getThumbnailAvatarDir(),
						StringUtils.lastSegment(this.task.userInfo.getAvatar()));
		UserAvatarUpdater.save(this.task.userInfo, false);
		if (this.task.callback != null) {
			DownloadManager.invokeCallback(this.task.callback, 0, "Success", ErrorCode.AVATAR_DOWNLOAD, file);
		}

		AvatarTask.onTaskFinished(this.fileName, this.thumbnail);
	}

	@Override
	public final void a(int statusCode, Header[] headers,
			byte[] errorResponse, Throwable e) {
		Logger.info("AvatarDownloader", "download avatar failed ! statusCode = "
				+ statusCode);
		// The count goes up before the check, so the fourth failure is the one that stops
		// retrying.
		++this.retryCount;
		if (this.retryCount <= 3) {
			// exponential backoff: 2s, 4s, 8s before retrying
			try {
				Thread.sleep((long) (Math.pow(2.0D, (double) this.retryCount) * 1000.0D));
			} catch (InterruptedException interrupted) {
				interrupted.printStackTrace();
			}

			DownloadManager.getInstance().download(this.task.url, this);
		} else {
			if (this.task.callback != null) {
				DownloadManager.invokeCallback(
						this.task.callback,
						871102,
						"Request failed.please check your network connection.",
						ErrorCode.AVATAR_DOWNLOAD);
			}

			AvatarTask.onTaskFinished(this.fileName, this.thumbnail);
		}

	}
}
