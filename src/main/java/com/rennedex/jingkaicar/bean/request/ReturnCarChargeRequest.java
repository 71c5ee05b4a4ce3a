/*
 * Carries a charging pile id and a token, both null until set, and prints both in toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class ReturnCarChargeRequest {
    private String pileId;//充电桩ID
    private String token;

    public String getPileId() {
        return pileId;
    }

    public void setPileId(String pileId) {
        this.pileId = pileId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReturnCarChargeRequest{" +
                "pileId='" + pileId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
