/*
 * Holds one city in an address tree: its province name, its pinyin and its list of towns, on top
 * of the fields AddressBean carries. It is Parcelable, so it can be passed between Android
 * components. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them: superclass fields first, then province, pinyin and towns.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AddressCitiesBean extends AddressBean implements Parcelable {
    private String province;
    private String pinyin;
    private ArrayList<AddressTownsBean> towns = new ArrayList<AddressTownsBean>();
    public static final Creator<AddressCitiesBean> CREATOR = new Creator<AddressCitiesBean>() {
        @Override
        public AddressCitiesBean createFromParcel(Parcel in) {
            return new AddressCitiesBean(in);
        }

        @Override
        public AddressCitiesBean[] newArray(int size) {
            return new AddressCitiesBean[size];
        }
    };

    public AddressCitiesBean() {

    }

    protected AddressCitiesBean(Parcel in) {
        super(in);
        this.province = in.readString();
        this.pinyin = in.readString();
        // createTypedArrayList rebuilds each town through AddressTownsBean.CREATOR. If a null list
        // was written, it returns null, which replaces the empty default list.
        this.towns = in.createTypedArrayList(AddressTownsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.province);
        dest.writeString(this.pinyin);
        dest.writeTypedList(towns);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getProvince() {
        return province;
    }

    public ArrayList<AddressTownsBean> getTowns() {
        return towns;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTowns(ArrayList<AddressTownsBean> towns) {
        this.towns = towns;
    }
}
