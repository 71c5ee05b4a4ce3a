/*
 * Mutable holder for a dot id and a token, both Strings set through plain setters, with no
 * defaults and no toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryMonthCarVehicleModelRequest {

    /**
     * dotId : 3
     * token : tokendddd
     */

    private String dotId;
    private String token;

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
