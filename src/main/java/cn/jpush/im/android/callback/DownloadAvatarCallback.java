/*
 * Abstract callback for a downloaded avatar File. Its onError does not report a separate failure;
 * it turns the error into an onSuccess call.
 */
package cn.jpush.im.android.callback;

import cn.jpush.android.util.Logger;
import cn.jpush.im.common.BaseCallback;

import java.io.File;

public abstract class DownloadAvatarCallback extends BaseCallback {

	protected DownloadAvatarCallback(){
	}
	
	public abstract void onSuccess(int status, String desc, File result);

	/**
	 * Logs, then calls onSuccess with status -1, an empty description and a null File. The
	 * incoming status and desc are dropped, so implementations must check for null.
	 */
	@Override
	public void onError(int status, String desc) {
		Logger.error("DownloadAvatarCallback", "Should not reach here! ");
		onSuccess(-1, "", null);
	}
}
