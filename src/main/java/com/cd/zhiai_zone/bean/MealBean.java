/*
 * One meal line with a SKU name, an int number and a double price, passed between components as a
 * Parcel through CREATOR and the protected constructor.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MealBean implements Parcelable {
    private String skuName;
    private int number;
    private double price;
    public static final Creator<MealBean> CREATOR = new Creator<MealBean>() {
        @Override
        public MealBean createFromParcel(Parcel in) {
            return new MealBean(in);
        }

        @Override
        public MealBean[] newArray(int size) {
            return new MealBean[size];
        }
    };

    public MealBean() {

    }

    /**
     * Reads the name, then the int number, then the double price, the order writeToParcel writes
     * them. The three types differ, so reordering one side would misread every value after it.
     */
    protected MealBean(Parcel in) {
        this.skuName = in.readString();
        this.number = in.readInt();
        this.price = in.readDouble();
    }

    public String getSkuName() {
        return skuName;
    }

    public int getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Number is the only field that can be changed after construction.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skuName);
        dest.writeInt(this.number);
        dest.writeDouble(this.price);
    }
}
