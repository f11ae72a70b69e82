/*
 * Runs a single high-accuracy AMap location request and passes the result to a caller-supplied
 * Handler. startLocation builds and configures a new client, and the SDK calls onLocationChanged.
 * That callback posts the AMapLocation to the inner handler with what=1, which re-sends the same
 * object to resultHandler with what=4. The caller's handler must therefore look for what 4.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper implements AMapLocationListener {

	private Context context;

	private AMapLocationClient locationClient = null;// 定位客户端
	private AMapLocationClientOption clientOption = null;// 定位客户端配置

	Handler resultHandler;// 用于接收定位结果的处理者

	/**
	 *
	 * @param context 上下文
	 * @param handler 定位结果的处理者
	 */
	public LocationHelper (Context context, Handler handler) {
		this.context = context;
		this.resultHandler = handler;
	}

	/**
	 * A no-argument Handler binds to the Looper of the thread that constructs this helper.
	 * Location results are therefore relayed from that thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 1:// 定位结果，以what=4转发给结果处理者
				// sendMessage on resultHandler retargets this message, so obtaining it from the
				// inner handler does not route it back here.
				Message message = obtainMessage();
				message.what = 4;
				message.obj = msg.obj;
				resultHandler.sendMessage(message);
				break;
			default:
				break;
			}
		}
	};

	/**
	 *
	 * 功能描述 : 配置位置信息
	 */
	private void configureOption () {
		clientOption.setNeedAddress(true);// 返回地址信息

		clientOption.setGpsFirst(false);// 关闭GPS优先

		clientOption.setLocationCacheEnable(false);// 不使用api提供的缓存

		clientOption.setOnceLocation(true);// 设置为单次定位
	}

	/**
	 *
	 * 功能描述 : 开启定位，结果经onLocationChanged回调后转发给结果处理者
	 */
	public void startLocation () {
		locationClient = new AMapLocationClient (context.getApplicationContext());
		clientOption = new AMapLocationClientOption ();

		clientOption.setLocationMode(AMapLocationMode.Hight_Accuracy);// 高精度定位

		locationClient.setLocationListener(this);

		// Must run after clientOption is created at 553, since configureOption dereferences it.
		configureOption();

		// Applied after configureOption so that the single-shot and no-cache settings take effect
		// before startLocation.
		locationClient.setLocationOption(clientOption);

		locationClient.startLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// A null callback is dropped, so the caller receives no message at all in that case.
		if (amapLocation != null) {// 将定位结果交给handler处理
			Message message = handler.obtainMessage();
			message.obj = amapLocation;
			message.what = 1;
			handler.sendMessage(message);
		}
	}
}
