/*
 * Mutable holder for a token, a state string and a setpar flag defaulting to true.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 用户所有订单
 */

public class GetMemberOfficialOrdersRequest {

    /**
     * token : tokendddd
     * state : Expired
     */
    private boolean isSetpar = true;
    private String token;
    /**
     * Free-form String with no enum or check, so its spelling and case must match whatever the
     * receiver expects.
     */
    private String state;

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
