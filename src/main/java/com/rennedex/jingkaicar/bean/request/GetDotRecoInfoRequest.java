/*
 * Mutable holder for a dot id and a token, with toString rendering both.
 */
package com.rennedex.jingkaicar.bean.request;

public class GetDotRecoInfoRequest {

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

    /**
     * Quotes each value, so an unset field shows as dotId='null' instead of being left out.
     */
    @Override
    public String toString() {
        return "GetDotRecoInfoRequest{" +
                "dotId='" + dotId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
