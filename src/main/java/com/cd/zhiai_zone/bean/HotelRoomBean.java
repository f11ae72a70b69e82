/*
 * One room type of a hotel: id, name, price text, room info, a MediaBean list, and the ints
 * roomNumber and typeCodes. Only id and name have setters.
 */
package com.cd.zhiai_zone.bean;

import java.util.ArrayList;

public class HotelRoomBean {
    private String id;
    private String name;
    /**
     * The price is stored as a String, unlike the two int fields below.
     */
    private String price;
    private String roomInfo;
    private ArrayList<MediaBean> medias;
    /**
     * roomNumber and typeCodes are read-only and default to 0 when never assigned.
     */
    private int roomNumber;
    private int typeCodes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public ArrayList<MediaBean> getMedias() {
        return medias;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public int getTypeCodes() {
        return typeCodes;
    }
}
