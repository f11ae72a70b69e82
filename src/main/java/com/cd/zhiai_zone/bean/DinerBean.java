/*
 * Describes one dish: id, name, market price, sort id, stock, image reference and selectNum, a
 * count that callers set and read through the accessors. It implements both Parcelable, for
 * passing between Android components, and Serializable, so either mechanism can carry it.
 * DinerPageInfo parcels whole lists of it through CREATOR.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DinerBean implements Parcelable, Serializable {
    private String id;
    private double marketPrice;
    private String name;
    private int sortId;
    private int stock;
    private String image;
    /**
     * Written and read by the parcel code like the other fields, so a selection count survives
     * being passed in a Parcel.
     */
    private int selectNum;

    public DinerBean() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them: id, name, marketPrice, sortId,
     * stock, image, selectNum. Changing either order without the other assigns values to the wrong
     * fields.
     */
    protected DinerBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.marketPrice = in.readDouble();
        this.sortId = in.readInt();
        this.stock = in.readInt();
        this.image = in.readString();
        this.selectNum = in.readInt();
    }

    public static final Creator<DinerBean> CREATOR = new Creator<DinerBean>() {
        @Override
        public DinerBean createFromParcel(Parcel in) {
            return new DinerBean(in);
        }

        @Override
        public DinerBean[] newArray(int size) {
            return new DinerBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public int getSortId() {
        return sortId;
    }

    public int getStock() {
        return stock;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.marketPrice);
        dest.writeInt(this.sortId);
        dest.writeInt(this.stock);
        dest.writeString(this.image);
        dest.writeInt(this.selectNum);
    }
}
