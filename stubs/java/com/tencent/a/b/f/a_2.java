// Stand-in for the WeChat SDK's pay request (PayReq), under the obfuscated name the app uses; no
// registry serves the SDK. Fields: c appId, d partnerId, e prepayId, f nonceStr, g timeStamp,
// h packageValue, i sign.
package com.tencent.a.b.f;

public class a_2 {
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
