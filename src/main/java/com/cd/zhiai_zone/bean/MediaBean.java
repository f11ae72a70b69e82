/*
 * Serializable holder of a single read-only media path string.
 */
package com.cd.zhiai_zone.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }
}
