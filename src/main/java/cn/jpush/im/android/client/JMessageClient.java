/*
 * Static entry point for the IM SDK. init stores the application context and app key, starts the
 * push layer and InitHelper, and does this setup once. Request methods first pass a
 * DownloadManager check, and a failed check ends the call. Group and user lookups branch on
 * ClientCore.isConnected(). When offline, they answer from local storage or report a network error
 * through DownloadManager.invokeCallback. When connected, they build a task and call execute().
 */
package cn.jpush.im.android.client;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.Constants;
import cn.jpush.android.api.PushInitializer;
import cn.jpush.android.util.Logger;
import cn.jpush.im.android.ClientCore;
import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.callback.GetGroupInfoCallback;
import cn.jpush.im.android.callback.GetNoDisturbListCallback;
import cn.jpush.im.android.callback.GetUserInfoCallback;
import cn.jpush.im.android.callback.GetUserListCallback;
import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.android.download.DownloadManager;
import cn.jpush.im.android.download.ErrorCode;
import cn.jpush.im.android.download.StorageKeyUtil;
import cn.jpush.im.android.helpers.InitHelper;
import cn.jpush.im.android.helpers.SessionHelper;
import cn.jpush.im.android.internal.InternalGroupInfo;
import cn.jpush.im.android.internal.InternalUserInfo;
import cn.jpush.im.android.storage.GroupStorage;
import cn.jpush.im.android.storage.UserAvatarUpdater;
import cn.jpush.im.android.task.BlacklistTask;
import cn.jpush.im.android.task.GroupInfoTask;
import cn.jpush.im.android.task.NoDisturbListTask;
import cn.jpush.im.android.task.UserInfoTask;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * JMessageClient提供IM服务的全局管理和控制。
 * 
 * <p>
 * 一般来说，您应该在自定义的 
 * <em>Application</em>
 * 中对SDK进行初始化：调用init(Context);
 * </p>
 * 
 * */
public class JMessageClient {

	public static String appKey = "";
	/**
	 * Set to true only after a full init with a non-null context. Because init is synchronized,
	 * the check and the set cannot interleave between threads.
	 */
	private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * 初始化JMessage SDK。
     * 这个方法是 JMessageClient 提供对外服务的基础，你需要在自定义的
     * <em>Application</em>
     * 中调用此方法来对 SDK进行初始化
     * <p>对于init(Context context)，请注意：
     * <ul>
     *     <li>
     *         这个方法线程安全
     *     </li>
     *     <li>
     *         多次调用是安全的，只有第一次成功的调用会进行初始化
     *     </li>
     * </ul>
     * </p>
     * 
     * @param context 上下文，不能为null。
     */
	public static synchronized void init(Context context) {
		if (!initialized.get()) {
			// Returns before initialized is set, so a later call with a valid context still runs
			// the full setup.
			if (context == null) {
				Logger.error("JMessageClient", "init context should not be null!");
				return;
			}
			// Every component set up below receives the application context rather than the
			// context passed in.
			Context applicationCtx = context.getApplicationContext();
			ImContext.setContext(applicationCtx);
			// The app key comes from ClientCore, not from the public appKey field.
			ImContext.setAppKey(ClientCore.getAppKey());
			PushInitializer.init(applicationCtx);
			InitHelper helper = new InitHelper(context.getApplicationContext());
			helper.start();
			Logger.info("JMessageClient", "JMessage SDK init finished! version = "+ getSdkVersion()+" build id = 685");

			// Set last, so if a step above throws, initialized stays false and the next init call
			// repeats the setup.
			initialized.set(true);
		}

	}

    /**
     * 注销
     * */
	public static void logout() {
		// Passes a null callback and module 0, so a rejected check reports nothing. Even after the
		// check passes, the session is cleared only when a username is known.
		if (DownloadManager.checkRequest("logout", null, 0)) {
			String myUsername = ClientCore.getUsername();
			if (myUsername != null) {
				SessionHelper.clearSession(ImContext.context, myUsername, DownloadManager.getTimestamp());
			}
		}
	}
    /**
     * 设置通知模式，支持的模式为0到4
     * */
	public static void setNotificationMode(int mode) {
		if (DownloadManager.checkRequest("setNotificationMode")) {
			// Cases 0 to 4 just break, which accepts the mode. Any other value logs and returns
			// before ClientCore.setNotificationMode. For example, mode 5 leaves the stored mode
			// unchanged.
			switch (mode) {
			case 0: {
				break;
			}
			case 1: {
				break;
			}
			case 2: {

				break;
			}
			case 3: {

				break;
			}
			case 4: {

				break;
			}
			default: {
				Logger.error("JMessageClient", "[setNotificationMode] unsupported notification mode!");
				return;
			}
			}

			ClientCore.setNotificationMode(mode);
		}
	}

	/**
	 * <p>获取GroupInfo
	 * 未连接时从本地缓存读取。
	 * </p>
     * 
     * @param groupId 群组ID
     * @param callback 结果回调
     * */
    public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        if (DownloadManager.checkRequest("getGroupInfo", callback, ErrorCode.GROUP_MODULE)) {
            // When offline, the group is read from GroupStorage. If no group is cached, the result
            // is error 871310 with the network message; otherwise the cached InternalGroupInfo is
            // returned with status 0.
            if (!ClientCore.isConnected()) {
            	InternalGroupInfo groupInfo = GroupStorage.queryGroup(groupId);
            	if (groupInfo == null) {
            		DownloadManager.invokeCallback(callback, 871310, "Network not available," +
                    		"please check your network connection.", ErrorCode.GROUP_MODULE);
                } else {
                	DownloadManager.invokeCallback(callback, 0, "Success", ErrorCode.GROUP_MODULE, groupInfo);
                }
            } else {
            	new GroupInfoTask(groupId, callback, false).execute();
            }
        }
    }
    
    /**
	 * 获取用户黑名单
	 * 
	 * @param callback 结果回调
	 */
	public static void getBlacklist(final GetUserListCallback callback) {
		// Uses checkListRequest with LIST_MODULE instead of checkRequest, and the same applies to
		// getNoDisturbList below.
		if (DownloadManager.checkListRequest("getBlacklist", callback, ErrorCode.LIST_MODULE)) {
			new BlacklistTask(callback, false).execute();
		}
	}

	public static void getNoDisturbList(final GetNoDisturbListCallback callback) {
		if (DownloadManager.checkListRequest("getNoDisturblist", callback, ErrorCode.LIST_MODULE)) {
			new NoDisturbListTask(callback, false).execute();
		}
	}

    /**
     * 根据用户名获取用户信息
     * 
     * @param userName 用户名
     * @param callback 结果回调
     * */
    public static void getUserInfo(String userName, final GetUserInfoCallback callback) {
        // Delegates with Constants.appKey, so this resolves users of the app's own key.
        getUserInfo(userName, Constants.appKey, callback);
    }

    /**
     * @param userName
     * 			用户名
     * @param appKey
     * 			此用户所属应用的AppKey， 若为空则默认本应用appKey
     * @param callback
     * 			结果回调
     * */
    public static void getUserInfo(String userName, String appKey, final GetUserInfoCallback callback) {
        if (DownloadManager.checkRequest("getUserInfo", callback, ErrorCode.USER_MODULE)) {
            // The steps run in a fixed order, each returning early with its own code. A failed
            // value check gives 871301, a name that fails isValidFileName after trimming gives
            // 871303, and an empty Constants.appKey gives 871308.
            if (!DownloadManager.checkValue("getUserInfo", userName)) {
                DownloadManager.invokeCallback(callback, 871301,
                        "Invalid parameters.", ErrorCode.USER_MODULE);
                return;
            }

            // The trimmed name is used for both the cache lookup and the task. For example, "
            // alice " becomes "alice".
            String un = userName.trim();
            if(!StorageKeyUtil.isValidFileName(un)){
            	DownloadManager.invokeCallback(callback, 871303, "Invalid username.", ErrorCode.USER_MODULE);
            	return;
            }
            if (TextUtils.isEmpty(Constants.appKey)) {
                Logger.warn();
                DownloadManager.invokeCallback(callback, 871308, "SDK have not init yet.", ErrorCode.USER_MODULE);
                return;
            }

            String targetAppKey = appKey;
            // Both null and "" fall back to Constants.appKey, which was checked as non-empty just
            // above.
            if (TextUtils.isEmpty(appKey)) {
            	targetAppKey = Constants.appKey;
            } 
            
            if (!ClientCore.isConnected()) {
            	// prepare is called before each UserAvatarUpdater lookup, here and in getMyInfo.
            	UserAvatarUpdater.prepare();
                InternalUserInfo userInfo = UserAvatarUpdater.getUserInfo(un, targetAppKey);
                if (userInfo == null) {
                    DownloadManager.invokeCallback(callback, 871310, "Network not available," +
                            "please check your network connection.", ErrorCode.USER_MODULE);
                } else {
                    DownloadManager.invokeCallback(callback, 0,
                            "Success", ErrorCode.USER_MODULE, userInfo);
                }
            } else {
            	// The trimmed name and the resolved app key go to the task, which then owns
            	// delivery to the callback.
            	new UserInfoTask(un, targetAppKey, callback, true, false).execute();
            }
        }
    }
    
    /**
     * 获取自己的用户信息
     * 
     * @return 用户自身的用户信息
     * */
    public static UserInfo getMyInfo() {
        InternalUserInfo myInfo = null;
        // If the check fails, the method returns null. Once it passes, a non-null value is always
        // returned.
        if (DownloadManager.checkRequest("getMyInfo", null, 0)) {
        	long myUserId = ClientCore.getUid();
        	UserAvatarUpdater.prepare();
            myInfo = UserAvatarUpdater.getUserInfo(myUserId);
            if (myInfo == null) {
                // If nothing is cached, a bare InternalUserInfo is built holding only the uid and
                // username from ClientCore.
                myInfo = new InternalUserInfo();
                myInfo.setUserId(myUserId);
                myInfo.setUserName(ClientCore.getUsername());
            }
        }
        return myInfo;
    }
    
    /**
     * 获取SDK版本信息
     * 
     * @return SDK版本
     * */
    public static String getSdkVersion() {
    	return "1.3.0";
    }
}
