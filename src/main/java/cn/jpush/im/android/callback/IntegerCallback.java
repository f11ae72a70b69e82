/*
 * Abstract callback that delivers a boxed Integer result.
 */
package cn.jpush.im.android.callback;

import cn.jpush.im.common.BaseCallback;

public abstract class IntegerCallback extends BaseCallback {

	protected IntegerCallback(){
	}
	
	public abstract void onSuccess(int status, String desc, Integer result);
}
