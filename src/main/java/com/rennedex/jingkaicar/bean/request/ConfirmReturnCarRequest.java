/*
 * Mutable holder that pairs a token with the id of a return dot; both start null and are only read
 * and written through plain getters and setters.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 确认所还车信息
 */

public class ConfirmReturnCarRequest {

    /**
     * token : tokendddd
     * returnBackDotId : 11111111
     */

    private String token;
    private String returnBackDotId;

    public String getReturnBackDotId() {
        return returnBackDotId;
    }

    public String getToken() {
        return token;
    }

    public void setReturnBackDotId(String returnBackDotId) {
        this.returnBackDotId = returnBackDotId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
