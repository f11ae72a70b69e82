/*
 * Abstract callback that receives a list of UserInfo, for example the blacklist.
 */
package cn.jpush.im.android.callback;

import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.common.BaseCallback;

import java.util.List;

public abstract class GetUserListCallback extends BaseCallback {
	
	protected GetUserListCallback() {
	}
	
	public abstract void onSuccess(int status, String desc, List<UserInfo> users);
	
}
