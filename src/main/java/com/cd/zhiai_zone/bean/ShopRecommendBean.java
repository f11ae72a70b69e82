/*
 * Recommended shop item with an id, image path, SKU name, market price, an int selectNum and a
 * delivery fee, passed between components as a Parcel. Only the id has a setter; in this class the
 * other fields are assigned only by the Parcel constructor.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopRecommendBean implements Parcelable {
    private String id;
    private String imagePath;
    private String skuName;
    private double marketPrice;
    /**
     * Int count that stays 0 until it is read from a Parcel.
     */
    private int selectNum;
    private double delieverFee;
    public static final Creator<ShopRecommendBean> CREATOR = new Creator<ShopRecommendBean>() {
        @Override
        public ShopRecommendBean createFromParcel(Parcel in) {
            return new ShopRecommendBean(in);
        }

        @Override
        public ShopRecommendBean[] newArray(int size) {
            return new ShopRecommendBean[size];
        }
    };

    public ShopRecommendBean() {

    }

    /**
     * Reads three strings, a double, an int and a double, the same sequence writeToParcel uses.
     * The int sits between the two doubles, so moving it on one side only would corrupt both
     * prices as well as the count.
     */
    protected ShopRecommendBean(Parcel in) {
        this.id = in.readString();
        this.imagePath = in.readString();
        this.skuName = in.readString();
        this.marketPrice = in.readDouble();
        this.selectNum = in.readInt();
        this.delieverFee = in.readDouble();
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public double getDelieverFee() {
        return delieverFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each call here must stay in the order the constructor above reads.
        dest.writeString(this.id);
        dest.writeString(this.imagePath);
        dest.writeString(this.skuName);
        dest.writeDouble(this.marketPrice);
        dest.writeInt(this.selectNum);
        dest.writeDouble(this.delieverFee);
    }
}
