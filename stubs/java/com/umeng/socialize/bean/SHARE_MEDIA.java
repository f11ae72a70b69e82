// Stand-in for the share platforms of the Umeng social share SDK (com.umeng.socialize), which no
// registry serves. Only the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA
}
