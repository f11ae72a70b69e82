/*
 * Serializable record of a password, a hotel name and a room number; the password is the only
 * field with a setter, and the other two are read-only.
 */
package com.cd.zhiai_zone.bean;

import java.io.Serializable;

public class DoorPwdBean implements Serializable {
    private String password;
    private String hotelName;
    private String roomNumber;

    public String getPassword() {
        return password;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
