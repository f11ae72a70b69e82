/*
 * Abstract callback that receives progress values through onProgress. Unlike its siblings, its
 * onError only logs and never calls back into the subclass.
 */
package cn.jpush.im.android.callback;

import cn.jpush.android.util.Logger;
import cn.jpush.im.common.BaseCallback;

public abstract class ProgressUpdateCallback extends BaseCallback {

	protected ProgressUpdateCallback() {
	}

	public abstract void onProgress(double progress);

	/**
	 * No onProgress or other subclass call follows, so an error here is visible only in the log.
	 */
	@Override
	public void onError(int status, String desc) {
		Logger.error("ProgressUpdateCallback", "Should not reach here! ");
	}

}
