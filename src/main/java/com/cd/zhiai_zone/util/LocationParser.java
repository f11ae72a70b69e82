/*
 * Turns an AMap location into a string map. Null input gives null. Error code 0 gives longitude
 * and latitude, plus city, province, address and area code when the provider is not GPS. Any other
 * code shows the location detail as a toast and returns an empty map.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;

import java.util.HashMap;

public class LocationParser {

	public synchronized static HashMap<String, String> parseLocation(
			AMapLocation location, Context context) {
		if (location == null) {
			return null;
		}
		HashMap<String, String> locData = new HashMap<String, String>();
		if (location.getErrorCode() == 0) {
			locData.put("longitude", location.getLongitude() + "");
			locData.put("latitude", location.getLatitude() + "");
			if (!location.getProvider().equalsIgnoreCase("gps")) {
				locData.put("city", location.getCity() + "");
				locData.put("province", location.getProvince() + "");
				locData.put("address", location.getAddress() + "");
				locData.put("cityCode", location.getAdCode() + "");

			}
		} else {
			//定位异常则显示详细信息
			ToastUtil.showToast(context,location.getLocationDetail());
		}
		return locData;
	}
}
