/*
 * Extends UserInfo with an app key, serialized by Gson under "appkey", and a blacklist flag. It
 * lets the SDK set the id and name and copy another user's profile into this object.
 */
package cn.jpush.im.android.internal;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import cn.jpush.im.android.model.entity.UserInfo;

import java.io.File;

public class InternalUserInfo extends UserInfo {

    /**
     * Defaults to an empty string rather than null.
     */
    @Expose
    @SerializedName("appkey")
    protected String appKey = "";
    protected int isInBlacklist;

    public InternalUserInfo() {
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setIsInBlacklist(int isInBlacklist) {
        this.isInBlacklist = isInBlacklist;
    }

    /**
     * Takes over the other's profile; the local avatar file and the blacklist flag stay unless
     * withLocalState is set.
     */
    public void setUserInfo(InternalUserInfo other, boolean withLocalState) {
        // userId and userName are overwritten too, so this object takes on the other's identity.
        userId = other.userId;
        userName = other.userName;
        appKey = other.appKey;
        nickname = other.nickname;
        remark = other.remark;
        region = other.region;
        avatar = other.avatar;
        tagline = other.tagline;
        avatarText = other.avatarText;
        openId = other.openId;
        // With withLocalState false, this object's file path and blacklist flag are kept, e.g.
        // when a profile from the server replaces one that already has a downloaded avatar.
        if (withLocalState) {
            file = other.file;
            isInBlacklist = other.isInBlacklist;
        }
    }

    @Override
    public File getFile() {
        // file holds a path string; null or empty gives a null File.
        return TextUtils.isEmpty(file) ? null : new File(file);
    }

    @Override
    public String getDisplayName() {
        // A null or empty nickname falls back to the username.
        return TextUtils.isEmpty(nickname) ? userName : nickname;
    }
}
