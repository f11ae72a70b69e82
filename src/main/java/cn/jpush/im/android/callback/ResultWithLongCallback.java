/*
 * Abstract callback whose result method, onResult, delivers a primitive long.
 */
package cn.jpush.im.android.callback;

import cn.jpush.im.common.BaseCallback;

public abstract class ResultWithLongCallback extends BaseCallback {

	protected ResultWithLongCallback(){
	}
	
	public abstract void onResult(int status, String desc, long result);
}
