/*
 * Carries a token and a charging pile id. Both stay null until set, and no toString is defined.
 */
package com.rennedex.jingkaicar.bean.request;

public class StartChargingRequest {
    private String token;
    private String pileId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPileId() {
        return pileId;
    }

    public void setPileId(String pileId) {
        this.pileId = pileId;
    }
}
