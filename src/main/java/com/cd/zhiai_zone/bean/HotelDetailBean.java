package com.cd.zhiai_zone.bean;

import java.util.ArrayList;

public class HotelDetailBean {
    private String id;
    private String name;
    private float score;
    private String telephone;
    private String address;
    private String facility;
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

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getFacility() {
        return facility;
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

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMedias(ArrayList<MediaBean> medias) {
        this.medias = medias;
    }

    public void setCheckInPolicy(String checkInPolicy) {
        this.checkInPolicy = checkInPolicy;
    }

    public void setCancelPolicy(String cancelPolicy) {
        this.cancelPolicy = cancelPolicy;
    }

    public ArrayList<HotelRoomBean> getRooms() {
        return rooms;
    }
}
