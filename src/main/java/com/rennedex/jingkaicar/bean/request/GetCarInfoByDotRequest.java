/*
 * Mutable holder for a token and a dot id, set and read through plain accessors. Unlike the car-id
 * variant, it carries no car id.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 根据网点和分配模式显示提车点信息
 */

public class GetCarInfoByDotRequest {

    /**
     * token : tokendddd
     * dotId : 6
     */

    private String token;
    private String dotId;

    public String getDotId() {
        return dotId;
    }

    public String getToken() {
        return token;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
