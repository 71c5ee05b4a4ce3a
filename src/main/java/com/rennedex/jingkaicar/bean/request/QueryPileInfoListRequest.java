/*
 * Carries a station id, an ishave value and a token. All three are strings that stay null until
 * set.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryPileInfoListRequest {
    /**
     * This is a String here, whereas QueryPileInfoRequest holds ishave as an int.
     */
    private String ishave;
    private String staId;
    private String token;

    public String getIshave() {
        return ishave;
    }

    public void setIshave(String ishave) {
        this.ishave = ishave;
    }

    public String getStaId() {
        return staId;
    }

    public void setStaId(String staId) {
        this.staId = staId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
