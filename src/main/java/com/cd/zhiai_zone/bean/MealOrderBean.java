/*
 * Meal order that extends BaseOrderBean and is carried as a Parcel together with its list of
 * MealBean items. Writing and reading run the same sequence: the inherited orderGenre, six
 * strings, the typed item list, three doubles, a long and an int. If either side changes alone,
 * every later field reads the wrong bytes.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class MealOrderBean extends BaseOrderBean implements Parcelable {
    private String id;
    private String orderId;
    private String timeToEat;
    private String placeToEat;
    private String reciever;
    private String telphone;
    /**
     * Written with writeTypedList and rebuilt through MealBean.CREATOR, so each item follows
     * MealBean's own parcel order inside this one.
     */
    private ArrayList<MealBean> list;
    private double money;
    private double zhiaiPay;
    private double actualPay;
    private long payTime;
    private int status;
    public static final Creator<MealOrderBean> CREATOR = new Creator<MealOrderBean>() {
        @Override
        public MealOrderBean createFromParcel(Parcel in) {
            return new MealOrderBean(in);
        }

        @Override
        public MealOrderBean[] newArray(int size) {
            return new MealOrderBean[size];
        }
    };

    public MealOrderBean() {

    }

    protected MealOrderBean(Parcel in) {
        // orderGenre, inherited from BaseOrderBean, comes first because writeToParcel writes it
        // first.
        this.orderGenre = in.readInt();
        this.id = in.readString();
        this.orderId = in.readString();
        this.timeToEat = in.readString();
        this.placeToEat = in.readString();
        this.reciever = in.readString();
        this.telphone = in.readString();
        // If writeTypedList was given a null list, createTypedArrayList returns null, so a null
        // list stays null after the round trip.
        this.list = in.createTypedArrayList(MealBean.CREATOR);
        // The three doubles are read in the order money, zhiaiPay, actualPay, matching the write
        // side; all three have the same type, so a swap gives no error but exchanges the amounts.
        this.money = in.readDouble();
        this.zhiaiPay = in.readDouble();
        this.actualPay = in.readDouble();
        this.payTime = in.readLong();
        this.status = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTimeToEat() {
        return timeToEat;
    }

    public String getPlaceToEat() {
        return placeToEat;
    }

    public String getReciever() {
        return reciever;
    }

    public String getTelphone() {
        return telphone;
    }

    public ArrayList<MealBean> getList() {
        return list;
    }

    public double getMoney() {
        return money;
    }

    public double getZhiaiPay() {
        return zhiaiPay;
    }

    public double getActualPay() {
        return actualPay;
    }

    public long getPayTime() {
        return payTime;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Id and status are the only fields with setters; the rest come from the Parcel constructor or
     * stay at their defaults.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderGenre);
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.timeToEat);
        dest.writeString(this.placeToEat);
        dest.writeString(this.reciever);
        dest.writeString(this.telphone);
        dest.writeTypedList(list);
        dest.writeDouble(this.money);
        dest.writeDouble(this.zhiaiPay);
        dest.writeDouble(this.actualPay);
        dest.writeLong(this.payTime);
        dest.writeInt(this.status);
    }
}
