/*
 * Lazily created singleton that passes server-supplied payment fields to the WeChat SDK. pay
 * obtains the SDK object on each call. When api.a() returns true, sendPayRequest copies the bean's
 * seven fields into a new request and sends it. Otherwise a toast is shown instead.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;

import com.cd.zhiai_zone.bean.WechartPayParmsBean;

/**
 * 微信支付管理者 单例
 */
public class WechatPayManager {
	private static WechatPayManager instance;
	private Context context;
	
	/**
	 * 微信SDK接口
	 */
	private com.tencent.a.b.g.a_2 api;
	
	/**
	 * 发往微信的支付请求
	 */
	private com.tencent.a.b.f.a_2 request;
	
	private String payTag = "thirdPay";
	
	private HttpRequestManager requestManager;
	
	private WechatPayManager (Context context) {
		this.context = context;
		
		requestManager = HttpRequestManager.getInstance(context.getApplicationContext());
	}
	
	/**
	 * The first caller's Context is kept. Later calls return the same instance and ignore their
	 * argument.
	 */
	public static WechatPayManager getInstance (Context context) {
		if (instance == null) {
			instance = new WechatPayManager (context);
		}
		
		return instance;
	}
	
	/**
	 * Reads api, which is assigned only in pay, so this must run after pay has set it.
	 */
	private void sendPayRequest (WechartPayParmsBean parms) {
		request = new com.tencent.a.b.f.a_2();
		
		request.c = parms.getAppid();
		request.d = parms.getPartnerid();
		request.e = parms.getPrepayid();
		request.h = parms.getPack();
		request.f = parms.getNoncestr();
		request.g = parms.getTimestamp();
		request.i = parms.getSign();
		
		api.a(request.c);// 将该app注册到微信
		
		api.a(request);//调用api接口，发送数据到微信
	}

	/**
	 * 功能描述 : 向微信发起请求支付订单
	 * @param parms 从服务器获取的参数，向微信请求所需的字段
	 */
	public void pay (WechartPayParmsBean parms) {
		// Recreated on every pay call rather than kept from construction.
		api = com.tencent.a.b.g.c.a(context, "YOUR_WECHAT_APP_ID");
		
		if (api.a()) {
			sendPayRequest (parms);
		}
		else {
			ToastUtil.showToast(context, "您还未安装微信");
		}
	}
	
}
