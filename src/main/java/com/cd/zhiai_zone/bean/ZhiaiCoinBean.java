/*
 * Holds a coin score and its history of Detail entries, and passes them between screens as a
 * Parcelable. The score travels as an int, and the history travels as one serialized ArrayList
 * rather than as typed Parcelable items.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;

public class ZhiaiCoinBean implements Parcelable {
    private int score;
    private ArrayList<Detail> list;
    public static final Creator<ZhiaiCoinBean> CREATOR = new Creator<ZhiaiCoinBean>() {
        @Override
        public ZhiaiCoinBean createFromParcel(Parcel in) {
            return new ZhiaiCoinBean(in);
        }

        @Override
        public ZhiaiCoinBean[] newArray(int size) {
            return new ZhiaiCoinBean[size];
        }
    };

    public ZhiaiCoinBean() {

    }

    /**
     * Reads the int first and then the serialized list, matching writeToParcel. A null list
     * written there comes back as null.
     */
    protected ZhiaiCoinBean(Parcel in) {
        this.score = in.readInt();
        this.list = (ArrayList<Detail>) in.readSerializable();
    }

    public int getScore() {
        return score;
    }

    public ArrayList<Detail> getList() {
        return list;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.score);
        dest.writeSerializable(this.list);
    }

    /**
     * Must stay Serializable because writeToParcel serializes the whole list. Each entry has a
     * creation time as a long, a count and a type string.
     */
    public static class Detail implements Serializable {
        private long createTime;
        private int num;
        private String type;

        public long getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }

        public String getType() {
            return type;
        }
    }
}
