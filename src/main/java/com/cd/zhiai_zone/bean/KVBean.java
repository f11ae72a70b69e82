/*
 * Generic key and value string pair, named k and v, with a getter and a setter for each.
 */
package com.cd.zhiai_zone.bean;

public class KVBean {
    private String k;
    private String v;

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setV(String v) {
        this.v = v;
    }
}
