/*
 * Plain data holder for one hotel review tied to an order: reviewer name and image URL, rating and
 * review text as strings, and the review time as a long. It has only getters and setters with no
 * checks, so any value, including null, can be stored in each field.
 */
package com.cd.zhiai_zone.bean;

public class CommentBean {

    private String id;
    private String orderId;
    /**
     * The rating is kept as a String, so any numeric parsing is left to whoever reads it.
     */
    private String hotelRatings;
    private String hotelComments;
    private long commentsDate;
    private String userName;
    private String imgUrl;

    public long getCommentsDate() {
        return commentsDate;
    }

    public String getHotelComments() {
        return hotelComments;
    }

    public String getHotelRatings() {
        return hotelRatings;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCommentsDate(long commentsDate) {
        this.commentsDate = commentsDate;
    }

    public void setHotelComments(String hotelComments) {
        this.hotelComments = hotelComments;
    }

    public void setHotelRatings(String hotelRatings) {
        this.hotelRatings = hotelRatings;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
