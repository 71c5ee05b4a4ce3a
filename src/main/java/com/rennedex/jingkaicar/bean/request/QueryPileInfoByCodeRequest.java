/*
 * Carries a charging pile number and a token as a plain mutable request object, with one getter
 * and one setter per field.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryPileInfoByCodeRequest {
    private String pileCode;//充电桩编号
    private String token;

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
