/*
 * Carries a token and the id of the dot where the car is returned.
 */
package com.rennedex.jingkaicar.bean.request;

public class ReturnBackCarRequest {
    private String returnBackDotId;
    private String token;

    public String getReturnBackDotId() {
        return returnBackDotId;
    }

    public void setReturnBackDotId(String returnBackDotId) {
        this.returnBackDotId = returnBackDotId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReturnBackCarRequest{" +
                "returnBackDotId='" + returnBackDotId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
