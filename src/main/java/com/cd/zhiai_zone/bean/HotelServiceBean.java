/*
 * Code and name pair for a hotel service, with a getter and a setter for both fields.
 */
package com.cd.zhiai_zone.bean;

public class HotelServiceBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
