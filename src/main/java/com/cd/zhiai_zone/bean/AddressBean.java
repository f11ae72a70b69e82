/*
 * Holds a name and a code and copies both through an Android Parcel, writing and reading them in
 * the same order.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {
    private String name;
    private String code;

    public AddressBean() {

    }

    /**
     * Reads name and then code, the order writeToParcel writes them; both are strings, so swapping
     * one side alone would give no error but would exchange the two values.
     */
    protected AddressBean(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
    }
}
