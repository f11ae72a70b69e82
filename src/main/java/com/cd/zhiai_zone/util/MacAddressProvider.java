/*
 * Returns the Wi-Fi MAC address that WifiManager reports in its current connection info, looked up
 * through the context given to the constructor.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class MacAddressProvider {
    private Context context;

    public MacAddressProvider(Context context){
        this.context = context;
    }

    public String getMacAddress(){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }
}
