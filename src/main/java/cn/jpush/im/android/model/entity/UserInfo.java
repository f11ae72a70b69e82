/*
 * Abstract user profile. Its @Expose fields map the JSON keys uid, username, nickname, remark,
 * region, avatar, tagline, avatarText, openId and file. Gender, genderCode, birthday, age,
 * signature and extra are left out of Gson's exposed set. Most profile fields have public getters
 * and setters, but userId, userName, avatar and age have only getters, and remark and tagline have
 * neither. Subclasses supply the File and the display name.
 */
package cn.jpush.im.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import cn.jpush.android.Constants;

import java.io.File;

public abstract class UserInfo {

    @Expose
    @SerializedName("uid")
    protected long userId;
    @Expose
    @SerializedName("username")
    protected String userName;
    @Expose
    protected String nickname = "";
    @Expose
    protected String remark = "";
    @Expose
    protected String region = "";
    /**
     * gender and genderCode are independent fields: setting one never updates the other, so
     * callers must keep them in step. gender starts as null, not Gender.unknown.
     */
    protected Gender gender;
    protected int genderCode;
    protected int birthday;
    /**
     * age has no setter and is not computed from birthday here, so it stays 0 unless a subclass
     * assigns it.
     */
    protected int age;
    @Expose
    @SerializedName("avatar")
    protected String avatar;
    @Expose
    protected String tagline = "";
    /**
     * signature is not exposed while tagline is, so a tagline read from JSON is not visible
     * through getSignature or setSignature.
     */
    protected String signature = "";
    @Expose
    protected String avatarText = "";
    @Expose
    protected String openId = "";
    /**
     * This String defaults to Constants.DEFAULT_FILE. It is separate from getFile, whose File
     * result subclasses produce.
     */
    @Expose
    protected String file = Constants.DEFAULT_FILE;
    protected String extra = "";

    public long getUserId() {
        return userId;
    }

    public void setGenderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getNickname() {
        return nickname;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSignature() {
        return signature;
    }

    public void setAvatarText(String avatarText) {
        this.avatarText = avatarText;
    }

    public String getRegion() {
        return region;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public Gender getGender() {
        return gender;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getAvatarText() {
        return avatarText;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public abstract File getFile();

    public int getBirthday() {
        return birthday;
    }

    public int getAge() {
        return age;
    }

    public int getGenderCode() {
        return genderCode;
    }

    public abstract String getDisplayName();

    public String getExtra() {
        return extra;
    }
}
