// Stand-in for the JPush push service (cn.jpush.android.service.ServiceInterface): it keeps the
// frames it is handed to send.
package cn.jpush.android.service;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceInterface {
    public static final List<byte[]> frames = new CopyOnWriteArrayList<byte[]>();

    public static void sendData(Context context, byte[] data) {
        frames.add(data);
    }
}
