/*
 * Read-only holder of a single name string, checkPeopleName.
 */
package com.cd.zhiai_zone.bean;

public class PersonNameBean {
    private String checkPeopleName;

    public String getCheckPeopleName() {
        return checkPeopleName;
    }
}
