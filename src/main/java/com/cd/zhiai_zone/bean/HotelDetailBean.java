/*
 * Hotel detail data: id, name, score, address and label, the check-in and cancel policy texts, a
 * list of MediaBean media and a list of HotelRoomBean rooms. The first five have setters; the
 * policies and both lists are read-only. The list getters hand back the stored ArrayList objects
 * themselves, so a caller that changes a returned list changes this bean's data too.
 */
package com.cd.zhiai_zone.bean;

import java.util.ArrayList;

public class HotelDetailBean {
    private String id;
    private String name;
    /**
     * Score is a float and stays 0 until set.
     */
    private float score;
    private String address;
    private String label;
    private ArrayList<MediaBean> medias;
    private String checkInPolicy;
    private String cancelPolicy;
    private ArrayList<HotelRoomBean> rooms;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }

    public String getAddress() {
        return address;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<MediaBean> getMedias() {
        return medias;
    }

    public String getCheckInPolicy() {
        return checkInPolicy;
    }

    public String getCancelPolicy() {
        return cancelPolicy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<HotelRoomBean> getRooms() {
        return rooms;
    }
}
