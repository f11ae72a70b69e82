/*
 * Abstract callback that delivers an ImageContent result with a status and description.
 */
package cn.jpush.im.android.model;

import cn.jpush.im.common.BaseCallback;

public abstract class MediaContentCallback extends BaseCallback {
	
	protected MediaContentCallback() {
	}
	
	public abstract void onSuccess(int status, String desc, ImageContent result);
}
