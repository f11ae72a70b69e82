/*
 * Record of an invited user: an alias, a phone number and a creation time, passed between
 * components as a Parcel. The Parcel constructor reads the alias, the phone number and then the
 * long time in the same order writeToParcel writes them. Changing either side alone would mix up
 * the two strings or misread the long.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InvitedBean implements Parcelable {
    private String alias;
    private String phoneNumer;
    /**
     * Kept as a long and read-only; it stays 0 unless filled by the Parcel constructor.
     */
    private long createDate;
    /**
     * Android calls this to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Creator<InvitedBean> CREATOR = new Creator<InvitedBean>() {
        @Override
        public InvitedBean createFromParcel(Parcel in) {
            return new InvitedBean(in);
        }

        @Override
        public InvitedBean[] newArray(int size) {
            return new InvitedBean[size];
        }
    };

    public InvitedBean() {

    }

    protected InvitedBean(Parcel in) {
        this.alias = in.readString();
        this.phoneNumer = in.readString();
        this.createDate = in.readLong();
    }

    public String getAlias() {
        return alias;
    }

    public String getPhoneNumer() {
        return phoneNumer;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alias);
        dest.writeString(this.phoneNumer);
        dest.writeLong(this.createDate);
    }
}
