/*
 * Mutable holder for a token and a dot id, with toString listing dotId before token.
 */
package com.rennedex.jingkaicar.bean.request;

public class GetReturnDotInfosRequest {

    /**
     * token : tokendddd
     * dotId : 4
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

    /**
     * Quotes both values, so null fields render as 'null' instead of throwing.
     */
    @Override
    public String toString() {
        return "GetReturnDotInfosRequest{" +
                "dotId='" + dotId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
