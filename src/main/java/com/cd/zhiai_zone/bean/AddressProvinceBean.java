/*
 * Holds one province, with its pingyin field and its list of cities, and extends AddressBean. It
 * is Parcelable, so the whole province, city and town tree can travel in one Intent or Bundle. The
 * protected constructor mirrors writeToParcel: it reads superclass fields, then pingyin, then
 * cities.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AddressProvinceBean extends AddressBean implements Parcelable {
    private String pingyin;
    private ArrayList<AddressCitiesBean> cities = new ArrayList<AddressCitiesBean>();
    public static final Creator<AddressProvinceBean> CREATOR = new Creator<AddressProvinceBean>() {
        @Override
        public AddressProvinceBean createFromParcel(Parcel in) {
            return new AddressProvinceBean(in);
        }

        @Override
        public AddressProvinceBean[] newArray(int size) {
            return new AddressProvinceBean[size];
        }
    };

    public AddressProvinceBean() {

    }

    protected AddressProvinceBean(Parcel in) {
        super(in);
        this.pingyin = in.readString();
        // Each city is rebuilt by AddressCitiesBean.CREATOR, which in turn rebuilds that city's
        // towns, so the full nested tree comes back from one parcel.
        this.cities = in.createTypedArrayList(AddressCitiesBean.CREATOR);
    }

    public ArrayList<AddressCitiesBean> getCities() {
        return cities;
    }

    public void setCities(ArrayList<AddressCitiesBean> cities) {
        this.cities = cities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pingyin);
        dest.writeTypedList(cities);
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }

}
