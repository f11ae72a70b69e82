/*
 * Abstract callback that delivers a Bitmap result along with a status and description.
 */
package cn.jpush.im.android.callback;

import android.graphics.Bitmap;

import cn.jpush.im.common.BaseCallback;

public abstract class BitmapCallback extends BaseCallback {

	protected BitmapCallback(){
	}
	
	public abstract void onSuccess(int status, String desc, Bitmap result);
}
