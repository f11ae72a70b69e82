/*
 * Holds a user's invite code, total revenue, promote count and list of invited entries, and passes
 * them between screens as a Parcelable. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class UserInviteBean implements Parcelable {
    private String inviteCode;
    private String totalRevenue;
    private int promoteNumber;
    private ArrayList<InvitedBean> list;
    public static final Creator<UserInviteBean> CREATOR = new Creator<UserInviteBean>() {
        @Override
        public UserInviteBean createFromParcel(Parcel in) {
            return new UserInviteBean(in);
        }

        @Override
        public UserInviteBean[] newArray(int size) {
            return new UserInviteBean[size];
        }
    };

    public UserInviteBean() {

    }

    /**
     * Reads string, string, int, then the typed list. Any change to the order in writeToParcel
     * must be copied here, or every later field is read from the wrong place.
     */
    protected UserInviteBean(Parcel in) {
        this.inviteCode = in.readString();
        this.totalRevenue = in.readString();
        this.promoteNumber = in.readInt();
        this.list = in.createTypedArrayList(InvitedBean.CREATOR);
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public int getPromoteNumber() {
        return promoteNumber;
    }

    public ArrayList<InvitedBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inviteCode);
        dest.writeString(this.totalRevenue);
        dest.writeInt(this.promoteNumber);
        // Pairs with createTypedArrayList(InvitedBean.CREATOR) in the constructor, so each invited
        // entry is flattened and rebuilt through InvitedBean's own Parcelable code.
        dest.writeTypedList(list);
    }
}
