// Stand-in for the JPush push service (cn.jpush.android.service.ServiceInterface): there is no push
// connection here, so a frame handed to it to send goes nowhere.
package cn.jpush.android.service;

import android.content.Context;

public class ServiceInterface {
    public static void sendData(Context context, byte[] data) {
    }
}
