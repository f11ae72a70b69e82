/*
 * Summary of one hotel for list display: id, title, score, distance, address, starting price, one
 * MediaBean and a label.
 */
package com.cd.zhiai_zone.bean;

public class HotelInfoBean {
    private String id;
    private String title;
    private float score;
    /**
     * Distance is the only field here without a setter, so it is read-only.
     */
    private String distance;
    private String address;
    /**
     * The starting price is kept as a String rather than a number, so no arithmetic is done on it
     * in this class.
     */
    private String startPrice;
    private MediaBean media;
    private String label;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getScore() {
        return score;
    }

    public String getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public MediaBean getMedia() {
        return media;
    }

    public String getLabel() {
        return label;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
