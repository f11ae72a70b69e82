/*
 * Carries a single download address, exposed read-only through its getter.
 */
package com.cd.zhiai_zone.bean;

public class VersionBean {
    private String downloadAddress;

    public String getDownloadAddress() {
        return downloadAddress;
    }
}
