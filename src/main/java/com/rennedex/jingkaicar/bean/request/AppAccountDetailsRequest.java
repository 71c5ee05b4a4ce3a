/*
 * Request payload holding only the login token, sent as the whole body.
 */
package com.rennedex.jingkaicar.bean.request;

public class AppAccountDetailsRequest {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
