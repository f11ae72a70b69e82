/*
 * Hotel room order that extends BaseOrderBean and moves between Android components as a Parcel.
 * writeToParcel writes the inherited orderGenre first and then every field of this class in
 * declaration order. The Parcel constructor reads them back in exactly that sequence with the
 * matching typed calls, and CREATOR builds instances through that constructor. A field added,
 * removed or moved must change in both methods together, or each later value lands in the wrong
 * field.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelOrderBean extends BaseOrderBean implements Parcelable {
    private String id;
    private String hotelId;
    private String hotelName;
    private String roomTypeId;
    private String roomTypeName;
    private String roomNumber;
    /**
     * Start and end of the stay, and the creation time below, are longs that stay 0 until set.
     */
    private long roomStartTime;
    private long roomEndTime;
    private long createTime;
    /**
     * Total is a double and passes through the parcel unchanged via writeDouble and readDouble.
     */
    private double totalMoney;
    private String orderNumber;
    private int orderStatus;
    private int commentsStatus;
    private int paymentMethod;
    private String checkUserName;
    private String checkUserPhoneNumber;
    private int receiptStatus;
    private String buyerMessage;
    private int pmsStatus;
    private String orderType;
    /**
     * Android uses this to rebuild orders from a Parcel; createFromParcel goes through the
     * protected constructor, so that constructor's read order decides the result.
     */
    public static final Creator<HotelOrderBean> CREATOR = new Creator<HotelOrderBean>() {
        @Override
        public HotelOrderBean createFromParcel(Parcel in) {
            return new HotelOrderBean(in);
        }

        @Override
        public HotelOrderBean[] newArray(int size) {
            return new HotelOrderBean[size];
        }
    };

    /**
     * Leaves every field at its default: strings null, numbers 0.
     */
    public HotelOrderBean() {

    }

    /**
     * Reads orderGenre from BaseOrderBean before this class's own fields, because writeToParcel
     * writes it first. Strings written as null come back null.
     */
    protected HotelOrderBean(Parcel in) {
        this.orderGenre = in.readInt();
        this.id = in.readString();
        this.hotelId = in.readString();
        this.hotelName = in.readString();
        this.roomTypeId = in.readString();
        this.roomTypeName = in.readString();
        this.roomNumber = in.readString();
        // The three longs follow the six strings and come before the double, as on the write side;
        // reading one as an int would shift every value after it.
        this.roomStartTime = in.readLong();
        this.roomEndTime = in.readLong();
        this.createTime = in.readLong();
        this.totalMoney = in.readDouble();
        this.orderNumber = in.readString();
        // The int status fields, guest name, guest phone number and buyer message have no setters;
        // in this class only this constructor assigns them.
        this.orderStatus = in.readInt();
        this.commentsStatus = in.readInt();
        this.paymentMethod = in.readInt();
        this.checkUserName = in.readString();
        this.checkUserPhoneNumber = in.readString();
        this.receiptStatus = in.readInt();
        this.buyerMessage = in.readString();
        this.pmsStatus = in.readInt();
        this.orderType = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public long getRoomStartTime() {
        return roomStartTime;
    }

    public long getRoomEndTime() {
        return roomEndTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getCommentsStatus() {
        return commentsStatus;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getCheckUserPhoneNumber() {
        return checkUserPhoneNumber;
    }

    public int getReceiptStatus() {
        return receiptStatus;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public int getPmsStatus() {
        return pmsStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setRoomStartTime(long roomStartTime) {
        this.roomStartTime = roomStartTime;
    }

    public void setRoomEndTime(long roomEndTime) {
        this.roomEndTime = roomEndTime;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // orderGenre goes first so that the constructor, which reads it first, lines up. Each call
        // after it mirrors the constructor's reads one for one.
        dest.writeInt(this.orderGenre);
        dest.writeString(this.id);
        dest.writeString(this.hotelId);
        dest.writeString(this.hotelName);
        dest.writeString(this.roomTypeId);
        dest.writeString(this.roomTypeName);
        dest.writeString(this.roomNumber);
        dest.writeLong(this.roomStartTime);
        dest.writeLong(this.roomEndTime);
        dest.writeLong(this.createTime);
        dest.writeDouble(this.totalMoney);
        dest.writeString(this.orderNumber);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.commentsStatus);
        dest.writeInt(this.paymentMethod);
        dest.writeString(this.checkUserName);
        dest.writeString(this.checkUserPhoneNumber);
        dest.writeInt(this.receiptStatus);
        dest.writeString(this.buyerMessage);
        dest.writeInt(this.pmsStatus);
        dest.writeString(this.orderType);
    }
}
