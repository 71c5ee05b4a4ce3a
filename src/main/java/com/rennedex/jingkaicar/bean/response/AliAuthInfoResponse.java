package com.rennedex.jingkaicar.bean.response;

/**
 * The signed auth string handed to Alipay's AuthTask.
 */
public class AliAuthInfoResponse {

    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }
}
