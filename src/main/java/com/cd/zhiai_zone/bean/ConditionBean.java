/*
 * Plain name and code string pair, with a getter and a setter for each field.
 */
package com.cd.zhiai_zone.bean;

public class ConditionBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
