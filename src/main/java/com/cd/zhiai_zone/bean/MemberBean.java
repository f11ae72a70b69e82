/*
 * An int icon and a title string, with a getter and a setter for both.
 */
package com.cd.zhiai_zone.bean;

public class MemberBean {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
