/*
 * Sends the user-side account, login, profile, credit and invitation requests, and keeps login
 * state in preferences. UserApi is a lazily created singleton whose context field stays null until
 * loginByLoginName, updatePassword or queryUser stores the application context. saveUserInfo and
 * saveToken write through that field, so one of those calls must have run first. Most request
 * methods fill a HashMap of POST parameters, attach a callback holding this instance and the
 * listener, and return 0 at once. Avatar upload uses a Volley multipart request, and the
 * invitation QR code is built locally.
 */
package com.cd.zhiai_zone.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.volley.toolbox.Volley;
import com.cd.zhiai_zone.bean.LoginInfo;
import com.cd.zhiai_zone.ui.personal_center_ui.LoginActivity;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.MultipartRequest;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.QrCodeGenerator;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserApi {
	/**
	 * Shared instance, built on the first getInstance call and kept afterwards.
	 */
	private static UserApi instance;
	/**
	 * Application context, null until loginByLoginName, updatePassword or queryUser sets it.
	 * saveUserInfo and saveToken read it.
	 */
	private Context context;

	private UserApi() {

	}

	/**
	 * Takes no context, unlike HotelMealApi.getInstance; the context arrives later through the
	 * request methods that store it.
	 */
	public static UserApi getInstance() {
		if (instance == null) {
			instance = new UserApi();
		}
			return instance;

	}

	/**
	 * 保存登录信息
	 */
	final void saveLoginInfo(Context context, String jsonStr) {
		// Both tokens from the login JSON go under the keys token and refreshToken. These are the
		// same keys that isLoggedIn reads and clearLoginInfo blanks. This method uses the context
		// passed in, not the stored field.
		Gson gson = new Gson();
		LoginInfo loginInfo = gson.fromJson(jsonStr, LoginInfo.class);
		PrefsHelper.putString(context, "token", loginInfo.getToken());
		PrefsHelper.putString(context, "refreshToken",
				loginInfo.getRefrash_token());
	}

	void saveUserInfo(String response) {
		// Stores the raw response text unchanged under user_info. It writes through the stored
		// application context rather than a parameter.
		PrefsHelper.putString(context, "user_info", response);
	}

	/**
	 * Returns true after starting LoginActivity when no token is stored, so the caller can stop
	 * its own flow. Returns false, doing nothing, when a token exists.
	 */
	public static boolean loginIfNeeded(Activity activity) {
		if (!UserApi.isLoggedIn(activity)) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			return true;
		}
		return false;
	}

	void saveToken(String jsonStr) {
		// Only the token key is read from the JSON; the refresh token saved by saveLoginInfo stays
		// as it was.
		String token = JsonParser.getJsonString(jsonStr, "token");
		PrefsHelper.putString(context, "token", token);

	}

	public static boolean isLoggedIn(Context context) {
		// A null or empty stored token both count as logged out, so the empty strings written by
		// clearLoginInfo log the user out.
		return !TextUtils.isEmpty(PrefsHelper.getString(context, "token"));
	}

	/**
	 * 检查修改密码验证码
	 */
	public int checkSmsForPasswordUpdate(Context context, String token,
			final ResponseListener listener) {
		// Sends only the token; the reply is handled by CheckSmsForPasswordUpdateCallback, which
		// holds the caller's listener.
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/sms/validatePhoneNumberUpdatePassword.check?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		httpRequestManager.postRequest(url, "", new CheckSmsForPasswordUpdateCallback(this,listener),
				postParas);
		return 0;
	}

	/**
	 * 发送注册验证码
	 */
	public int sendRegisterSms(Context context, String phoneNumber,
			String identityId, final ResponseListener listener) {
		// Requests a registration SMS for the phone number; identityId is sent alongside it
		// unchanged.
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/sms/register?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("phoneNumber", phoneNumber);
		postParas.put("identityId", identityId);
		httpRequestManager.postRequest(url, "", new SendRegisterSmsCallback(this,listener), postParas);
		return 0;
	}

	/**
	 * 上传头像
	 */
	public int updateAvatar(Context context, String token, String fileKey,
			File file, final ResponseListener listener) {
		// Avatar upload does not use HttpRequestManager. The token is the only text field, and the
		// file is attached under the caller's fileKey.
		Map<String, String> params = new HashMap<String, String>();

		String url = "http://203.0.113.10/member/mUserInformation/updateUserPathByToken.check";
		// 设置请求参数
		params.put("token", token);
		// Success goes to UpdateAvatarCallback with the caller's listener. Errors go to
		// UpdateAvatarErrorListener, which is given only this instance.
		MultipartRequest multipartRequest = new MultipartRequest(url,
				new UpdateAvatarCallback(this,listener),
				new UpdateAvatarErrorListener(this),
				fileKey, file, params);
		// A new Volley request queue is created from the application context on each call, and the
		// request is added to it.
		Volley.newRequestQueue(context.getApplicationContext())
				.add(multipartRequest);

		return 0;
	}

	/**
	 * 通过手机号登录
	 */
	public int loginByPhone(Context context, String phoneNumber, String smsCode,
			String identityId, final ResponseListener responseListener) {
		// LoginByPhoneCallback is also given the caller's context, as are the WeChat and
		// login-name callbacks. Most other callbacks get only this instance and the listener.
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/mUser/loginByPhone?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("phoneNumber", phoneNumber);
		postParas.put("identityId", identityId);
		postParas.put("smsCode", smsCode);
		httpRequestManager.postRequest(url, "", new LoginByPhoneCallback(this,context,responseListener),
				postParas);
		return 0;
	}

	/**
	 * 重置密码
	 */
	public int resetPassword(Context context, String phoneNumber,
			String password, String code, String identityId,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// The code argument goes out under the key smsCode.
		String url = "http://203.0.113.10/sso/mUser/resetPassword?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("phoneNumber", phoneNumber);
		postParas.put("password", password);
		postParas.put("smsCode", code);
		postParas.put("identityId", identityId);

		httpRequestManager.postRequest(url, "", new ResetPasswordCallback(this,listener),
				postParas);
		return 0;
	}

	/**
	 * 注册
	 */
	public int register(Context context, String phoneNumber, String password,
			String nickName, String code, String identityId,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/mUser/register?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("phoneNumber", phoneNumber);
		postParas.put("password", password);
		// nickName is sent under the server key userName, and code under smsCode.
		postParas.put("userName", nickName);
		postParas.put("smsCode", code);
		postParas.put("identityId", identityId);

		httpRequestManager.postRequest(url, "", new RegisterCallback(this,listener), postParas);
		return 0;
	}

	/**
	 * 微信登录
	 */
	public int loginByWeChat(Context context, Map<String, String> map,
			final ResponseListener listener) {
		HttpRequestManager manager = HttpRequestManager.getInstance(context);
		String url = "http://203.0.113.10/sso/thirdLogin/weChatLogin";
		HashMap<String, String> postParas = new HashMap<>();
		// The WeChat map uses lowercase keys such as openid, unionid and headimgurl, which are
		// renamed here to the server's camel-case names.
		postParas.put("openId", map.get("openid"));
		postParas.put("unionId", map.get("unionid"));
		// Only presence matters: any non-null has_bind value, even "0", adds the phone and profile
		// fields. Entries missing from the map are put as null.
		if (map.get("has_bind") != null) {
			postParas.put("phoneNumber", map.get("phoneNumber"));
			postParas.put("smsCode", map.get("smsCode"));
			postParas.put("identityId", map.get("identityId"));
			postParas.put("nickName", map.get("nickname"));
			postParas.put("sex", map.get("sex"));
			postParas.put("headImgUrl", map.get("headimgurl"));
		}
		manager.postRequest(url, "", new WeChatLoginCallback(this,context,listener),
				postParas);

		return 0;
	}

	/**
	 * 发送重置手机验证码
	 */
	public int sendResetPasswordSms(String phoneNumber, String identityId,
			Context context, final ResponseListener listener) {

		// The Context comes third here, after phoneNumber and identityId, unlike the other methods
		// that take it first.
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/sms/resetPassword?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("phoneNumber", phoneNumber);
		postParas.put("identityId", identityId);
		httpRequestManager.postRequest(url, "", new SendResetPasswordSmsCallback(this,listener),
				postParas);
		return 0;
	}

	/**
	 * 刷新用户信息
	 */
	public void refreshUserInfo(Context context) {

		// Reuses the saved token with queryUser, which also stores the application context.
		// RefreshUserInfoCallback receives no caller listener, so nothing is reported back.
		String token = PrefsHelper.getToken(context);
		queryUser(context, token, new RefreshUserInfoCallback(this));
	}

	/**
	 * 检查旧手机验证码
	 */
	public int checkOldPhoneSms(Context context, String token,
			final ResponseListener listener) {

		// Sends only the token to CheckOldPhoneSmsCallback's endpoint; validateOldPhoneNumber is
		// the variant that also sends an smsCode.
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/sms/validateOldPhoneNumber.check?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		httpRequestManager.postRequest(url, "", new CheckOldPhoneSmsCallback(this,listener),
				postParas);
		return 0;
	}

	/**
	 * 通过用户名登陆
	 */
	public int loginByLoginName(Context context, String loginName,
			String password, final ResponseListener responseListener) {
		// The application context is stored before the request goes out, so saveUserInfo and
		// saveToken have a context to write with afterwards.
		this.context = context.getApplicationContext();

		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/mUser/loginByLoginName?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("loginName", loginName);
		postParas.put("password", password);
		httpRequestManager.postRequest(url, "", new LoginByLoginNameCallback(this,context,responseListener),
				postParas);

		return 0;
	}

	/**
	 * 更新密码
	 */
	public int updatePassword(Context context, String token,
			String newPassword, String oldPassword,
			final ResponseListener listener) {
		// Stores the application context, as loginByLoginName and queryUser do, before sending the
		// token and both passwords.
		this.context = context.getApplicationContext();

		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/mUser/updatePassword.check?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		postParas.put("newPassword", newPassword);
		postParas.put("oldPassword", oldPassword);
		httpRequestManager.postRequest(url, "", new UpdatePasswordCallback(this,listener), postParas);
		return 0;
	}

	/**
	 * 更新手机号
	 */
	public int updatePhoneNumber(Context context, String smsCode,
			String identityId, String phoneNumber, String token,
			final ResponseListener listener) {
		// Sends the token together with the new phone number, its smsCode and identityId in one
		// request.
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/mUser/updatePhoneNumber.check?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		postParas.put("smsCode", smsCode);
		postParas.put("identityId", identityId);
		postParas.put("phoneNumber", phoneNumber);
		httpRequestManager.postRequest(url, "", new UpdatePhoneNumberCallback(this,listener),
				postParas);

		return 0;
	}

	/**
	 * 查询用户信息
	 */
	public int queryUser(Context context, String token,
			final ResponseListener responseListener) {
		// Also stores the application context. refreshUserInfo relies on this call, and the
		// callback gets the caller's listener.
		this.context = context.getApplicationContext();

		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/mUser/queryUser?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		httpRequestManager.postRequest(url, "", new QueryUserCallback(this,responseListener), postParas);

		return 0;
	}

	/**
	 * 通过手机号登录
	 */
	public int loginBySms(Context context, String phoneNumber, String identityId,
			ResponseListener responseListener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// Sends only phoneNumber and identityId, with no code; loginByPhone is the call that
		// submits smsCode.
		String url = "http://203.0.113.10/sso/sms/login?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("phoneNumber", phoneNumber);
		postParas.put("identityId", identityId);
		httpRequestManager.postRequest(url, "", new LoginBySmsCallback(this,responseListener), postParas);
		return 0;
	}

	/**
	 * 手机号
	 */
	public int validatePhoneNumberUpdatePassword(Context context,
			String token, String newPassword, String smsCode,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/mUser/validatePhoneNumberUpdatePassword.check?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		// newPassword is sent under the key password, the same key that resetPassword and register
		// use.
		postParas.put("password", newPassword);
		postParas.put("smsCode", smsCode);
		httpRequestManager.postRequest(url, "",
				new ValidatePhoneUpdatePasswordCallback(this,listener), postParas);

		return 0;
	}

	/**
	 * 清空登陆信息
	 */
	public void clearLoginInfo(Context context) {
		// Writes empty strings instead of removing the keys; isLoggedIn then returns false because
		// it treats empty as absent.
		PrefsHelper.putString(context, "token", "");
		PrefsHelper.putString(context, "refreshToken", "");

	}

	/**
	 * 刷新令牌
	 */
	public int refreshToken(Context context, String refreshToken,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// The refresh token is placed in the query string under the key freshToken. No parameter
		// map is passed, so the three-argument postRequest is used.
		String url = String.format(
				"http://203.0.113.10/sso/mUser/refreshToken?freshToken=%s", refreshToken);
		httpRequestManager.postRequest(url, "", new RefreshTokenCallback(this,listener));
		return 0;
	}

	/**
	 * 验证验证码
	 */
	public int validateOldPhoneNumber(Context context, String token,
			String verCode, final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/mUser/validateOldPhoneNumber.check?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		// verCode is sent under the key smsCode.
		postParas.put("smsCode", verCode);
		httpRequestManager.postRequest(url, "", new ValidateOldPhoneCallback(this,listener), postParas);

		return 0;
	}

	/**
	 * 查询用户信息
	 */
	public int queryUserInformationByToken(Context context, String token,
			final ResponseListener responseListener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// Unlike queryUser, this queries the member-information service and does not store the
		// application context.
		String url = "http://203.0.113.10/member/mUserInformation/queryUserInformationByToken.check";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		httpRequestManager.postRequest(url, "",
				new QueryUserInfoCallback(this,responseListener), postParas);
		return 0;
	}

	/**
	 * 验证新手机号验证码
	 */
	public int validateNewPhoneNumber(Context context, String phoneNumber,
			String identityId, final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/sso/sms/validateNewPhoneNumber?";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("phoneNumber", phoneNumber);
		postParas.put("identityId", identityId);
		httpRequestManager.postRequest(url, "", new ValidateNewPhoneCallback(this,listener), postParas);
		return 0;
	}

	/**
	 * 用户收入
	 */
	public int queryIncomeBeloved(Context context, String token,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// Income and spending queries share one shape: the token alone, sent to the credit
		// service, each with its own callback.
		String url = "http://203.0.113.10/credit/credit/queryIncomeBeloved";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);

		httpRequestManager.postRequest(url, "", new QueryIncomeCallback(this,listener), postParas);

		return 0;
	}

	public int updateUserAlias(Context context, String token, String alias,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// Alias, sex and birthday updates follow the same pattern: the token plus one field, sent
		// to a member-information endpoint with a field-specific callback.
		String url = "http://203.0.113.10/member/mUserInformation/updateUserAliasByToken.check";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		postParas.put("alias", alias);

		httpRequestManager.postRequest(url, "", new UpdateAliasCallback(this,listener), postParas);

		return 0;

	}

	/**
	 * 用户支出
	 */
	public int querySpendingBeloved(Context context, String token,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// Only the endpoint and QuerySpendingCallback differ from queryIncomeBeloved.
		String url = "http://203.0.113.10/credit/credit/querySpendingBeloved";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);

		httpRequestManager.postRequest(url, "", new QuerySpendingCallback(this,listener), postParas);

		return 0;
	}

	public int updateUserSex(Context context, String token, String sex,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/member/mUserInformation/updateUserSexByToken.check";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		// The sex value is sent as the caller's string, with no conversion.
		postParas.put("sex", sex);
		httpRequestManager.postRequest(url, "", new UpdateSexCallback(this,listener), postParas);

		return 0;
	}

	public int canSign(Context context, String token,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// canSign and saveSign both send only the token to the credit sign service; their replies
		// go to CanSignCallback and SaveSignCallback.
		String url = "http://203.0.113.10/credit/sign/canSign";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		httpRequestManager.postRequest(url, "", new CanSignCallback(this,listener), postParas);

		return 0;

	}

	public int updateUserBirthday(Context context, String token,
			String birthday, final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/member/mUserInformation/updateUserBirthdayByToken.check";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);
		// birthday is passed as the caller's string; any date format is left to the caller.
		postParas.put("birthday", birthday);
		httpRequestManager.postRequest(url, "", new UpdateBirthdayCallback(this,listener), postParas);

		return 0;
	}

	public int saveSign(Context context, String token,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		String url = "http://203.0.113.10/credit/sign/saveSign";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);

		httpRequestManager.postRequest(url, "", new SaveSignCallback(this,listener), postParas);

		return 0;
	}

	public int queryInviteInformation(Context context, String token,
			final ResponseListener listener) {
		HttpRequestManager httpRequestManager = HttpRequestManager
				.getInstance(context);
		// Invitation details come from the credit service; QueryInviteCallback gets the caller's
		// listener.
		String url = "http://203.0.113.10/credit/invite/queryInformation";
		HashMap<String, String> postParas = new HashMap<>();
		postParas.put("token", token);

		httpRequestManager.postRequest(url, "", new QueryInviteCallback(this,listener), postParas);
		return 0;
	}

	/**
	 * 生成邀请注册链接的二维码
	 */
	public int generateInviteQrCode(Context context, String invitationCode,
			final ResponseListener listener) {

		// No request is sent: the registration link is built locally with the invitation code
		// appended as is, e.g. code AB12 ends the link with inviteCode=AB12.
		String url = "http://203.0.113.10:3000/passport/register.html?inviteCode="
				+ invitationCode;

		QrCodeGenerator generator = new QrCodeGenerator();
		Bitmap bm = generator.createQrCode(url);
		// The listener hears back only when a bitmap was produced; if createQrCode returns null,
		// it is never called.
		if (bm != null) {
			listener.onResponse(true, null, null, bm);
		}
		// Returns 0 in both cases, so the return value does not tell whether a code was made.
		return 0;
	}

}
