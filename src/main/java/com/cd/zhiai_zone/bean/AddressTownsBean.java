/*
 * AddressBean subclass with its own Parcelable CREATOR, so unparcelled instances come back as this
 * type; it adds no fields and uses the parent to read and write name and code.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressTownsBean extends AddressBean implements Parcelable {
    public static final Creator<AddressTownsBean> CREATOR = new Creator<AddressTownsBean>() {
        @Override
        public AddressTownsBean createFromParcel(Parcel in) {
            return new AddressTownsBean(in);
        }

        @Override
        public AddressTownsBean[] newArray(int size) {
            return new AddressTownsBean[size];
        }
    };

    public AddressTownsBean() {

    }

    protected AddressTownsBean(Parcel in) {
        // The parent constructor reads name then code, matching the inherited writeToParcel.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
