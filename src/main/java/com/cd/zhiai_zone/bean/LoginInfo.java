/*
 * Read-only login result holding two strings, token and refrash_token.
 */
package com.cd.zhiai_zone.bean;

public class LoginInfo {
    private String token;
    private String refrash_token;

    public String getToken() {
        return token;
    }

    public String getRefrash_token() {
        return refrash_token;
    }
}
