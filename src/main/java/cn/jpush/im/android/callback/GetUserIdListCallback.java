/*
 * Abstract callback that receives a list of user ids as Long values.
 */
package cn.jpush.im.android.callback;

import cn.jpush.im.common.BaseCallback;

import java.util.List;

public abstract class GetUserIdListCallback extends BaseCallback {
	
	protected GetUserIdListCallback() {
	}
	
	public abstract void onSuccess(int status, String desc, List<Long> userIds);
	
}
