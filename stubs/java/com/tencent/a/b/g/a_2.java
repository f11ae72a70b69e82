// Billing stand-in for the WeChat SDK's API (IWXAPI), under the obfuscated name the app uses; no
// registry serves the SDK. a() = isWXAppInstalled, a(String) = registerApp, a(PayReq) = sendReq.
// Every payment is answered as not made; only a test's own call answerPaid(true) makes it answer
// paid. The answer goes where the SDK's does: it starts the app's <package>.wxapi.WXPayEntryActivity
// (new task) with the int extra "errCode" (0 paid, -2 not paid) and the String extra "prepayId"
// (the request's prepay id).
package com.tencent.a.b.g;

import android.content.Context;
import android.content.Intent;

public class a_2 {

    private static boolean paid;
    private final Context context;

    a_2(Context context) {
        this.context = context;
    }

    /** For tests only: whether the payments from now on are answered as paid. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    public boolean a() {
        return true;
    }

    public boolean a(String appId) {
        return true;
    }

    public boolean a(com.tencent.a.b.f.a_2 request) {
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("errCode", paid ? 0 : -2);
        intent.putExtra("prepayId", request.e);
        context.startActivity(intent);
        return true;
    }
}
