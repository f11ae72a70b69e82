package com.cd.zhiai_zone.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;

import java.util.HashMap;

public class LocationParser {

	public synchronized static HashMap<String, String> parseLocation(
			AMapLocation fLoc, Context context) {
		if (fLoc == null) {
			return null;
		}
		HashMap<String, String> locData = new HashMap<String, String>();
		if (fLoc.getErrorCode() == 0) {
			locData.put("longitude", fLoc.getLongitude() + "");
			locData.put("latitude", fLoc.getLatitude() + "");
			if (!fLoc.getProvider().equalsIgnoreCase("gps")) {
				locData.put("city", fLoc.getCity() + "");
				locData.put("province", fLoc.getProvince() + "");
				locData.put("address", fLoc.getAddress() + "");
				locData.put("cityCode", fLoc.getAdCode() + "");

			}
		} else {
			//定位异常则显示详细信息
			ToastUtil.showToast(context,fLoc.getLocationDetail());
		}
		return locData;
	}
}
