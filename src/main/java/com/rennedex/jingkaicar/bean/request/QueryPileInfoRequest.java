/*
 * Carries a pile id, an int ishave and a token, and prints all three through toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryPileInfoRequest {
    /**
     * Stays 0 when never set.
     */
    private int ishave;
    private String pileId;//充电桩id
    private String token;

    public int getIshave() {
        return ishave;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }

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
        return "QueryPileInfoRequest{" +
                "ishave=" + ishave +
                ", pileId='" + pileId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
