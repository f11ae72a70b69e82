/*
 * Store order that extends BaseOrderBean and is passed as a Parcel. Its simple fields use typed
 * Parcel calls, while the store, the post address and the item list are written as Java-serialized
 * objects through the nested Serializable classes. Writing and reading both follow orderGenre, id,
 * order number, status, date, total, store, address and items, in that order.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;

public class StoreOrderBean extends BaseOrderBean implements Parcelable {
    private String id;
    private String orderNumber;
    private int status;
    private long orderDate;
    private double grandTotal;
    private Store store;
    private PostAddress postAddress;
    /**
     * ArrayList is Serializable, so the whole item list goes into the parcel as one object; this
     * works only while OrderItem stays Serializable.
     */
    private ArrayList<OrderItem> orderItems;
    public static final Creator<StoreOrderBean> CREATOR = new Creator<StoreOrderBean>() {
        @Override
        public StoreOrderBean createFromParcel(Parcel in) {
            return new StoreOrderBean(in);
        }

        @Override
        public StoreOrderBean[] newArray(int size) {
            return new StoreOrderBean[size];
        }
    };

    public StoreOrderBean() {

    }

    /**
     * Reads orderGenre first because writeToParcel writes it first; the three serialized objects
     * come last on both sides.
     */
    protected StoreOrderBean(Parcel in) {
        this.orderGenre = in.readInt();
        this.id = in.readString();
        this.orderNumber = in.readString();
        this.status = in.readInt();
        this.orderDate = in.readLong();
        this.grandTotal = in.readDouble();
        // readSerializable returns Object, so each value is cast back to its type; a null written
        // on the other side comes back as null.
        this.store = (Store) in.readSerializable();
        this.postAddress = (PostAddress) in.readSerializable();
        this.orderItems = (ArrayList<OrderItem>) in.readSerializable();
    }

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public Store getStore() {
        return store;
    }

    public PostAddress getPostAddress() {
        return postAddress;
    }

    public ArrayList<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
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
        dest.writeInt(this.orderGenre);
        dest.writeString(this.id);
        dest.writeString(this.orderNumber);
        dest.writeInt(this.status);
        dest.writeLong(this.orderDate);
        dest.writeDouble(this.grandTotal);
        // Serializing these three objects writes their whole object graphs, including every
        // OrderItem in the list.
        dest.writeSerializable(this.store);
        dest.writeSerializable(this.postAddress);
        dest.writeSerializable(this.orderItems);
    }

    /**
     * Store name only, serialized whole inside the order's parcel.
     */
    public static class Store implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Address text and recipient name; only the address has a setter.
     */
    public static class PostAddress implements Serializable {
        private String address;
        private String toName;

        public String getAddress() {
            return address;
        }

        public String getToName() {
            return toName;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Item line with a SKU name, an int quantity and a double price, with no setters.
     */
    public static class OrderItem implements Serializable {
        private String skuName;
        private int quantity;
        private double price;

        public String getSkuName() {
            return skuName;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getPrice() {
            return price;
        }
    }
}
