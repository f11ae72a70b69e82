/*
 * Receiver address record: id, user name, phone, province, city, area, other details and an int
 * status, passed between components as a Parcel. The Parcel constructor reads the seven strings
 * and then the int in the same order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiverBean implements Parcelable {
    private String id;
    private String userName;
    private String userTel;
    private String province;
    private String city;
    private String area;
    private String other;
    /**
     * Int status that defaults to 0; along with id and province it is one of only three fields
     * with a setter.
     */
    private int status;
    public static final Creator<ReceiverBean> CREATOR = new Creator<ReceiverBean>() {
        @Override
        public ReceiverBean createFromParcel(Parcel in) {
            return new ReceiverBean(in);
        }

        @Override
        public ReceiverBean[] newArray(int size) {
            return new ReceiverBean[size];
        }
    };

    public ReceiverBean() {

    }

    /**
     * The order here must match writeToParcel exactly. The first seven values are all strings, so
     * a swap causes no error but puts, for example, the city value into area. Only the final int
     * would expose a shift, by reading the wrong bytes.
     */
    protected ReceiverBean(Parcel in) {
        this.id = in.readString();
        this.userName = in.readString();
        this.userTel = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.other = in.readString();
        this.status = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getOther() {
        return other;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.userTel);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.other);
        dest.writeInt(this.status);
    }
}
