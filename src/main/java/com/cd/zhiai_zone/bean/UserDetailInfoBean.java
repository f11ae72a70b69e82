/*
 * User details: alias, path, sex, birthday, an int grade and a double userMoney, passed between
 * components as a Parcel. Four strings, then the int, then the double are written and read in the
 * same order.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDetailInfoBean implements Parcelable {
    private String alias;
    /**
     * path and userMoney have no setters; in this class only the Parcel constructor assigns them.
     */
    private String path;
    private String sex;
    /**
     * Birthday is a plain String, so no date parsing or checking happens here.
     */
    private String birthday;
    /**
     * Int grade that stays 0 until set.
     */
    private int grade;
    private double userMoney;
    public static final Creator<UserDetailInfoBean> CREATOR = new Creator<UserDetailInfoBean>() {
        @Override
        public UserDetailInfoBean createFromParcel(Parcel in) {
            return new UserDetailInfoBean(in);
        }

        @Override
        public UserDetailInfoBean[] newArray(int size) {
            return new UserDetailInfoBean[size];
        }
    };

    public UserDetailInfoBean() {

    }

    /**
     * Must read in writeToParcel's order. The first four values are all strings, so a swap causes
     * no error but moves, for example, the sex value into birthday.
     */
    protected UserDetailInfoBean(Parcel in) {
        this.alias = in.readString();
        this.path = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.grade = in.readInt();
        this.userMoney = in.readDouble();
    }

    public String getAlias() {
        return alias;
    }

    public String getPath() {
        return path;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGrade() {
        return grade;
    }

    public double getUserMoney() {
        return userMoney;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alias);
        dest.writeString(this.path);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeInt(this.grade);
        dest.writeDouble(this.userMoney);
    }
}
