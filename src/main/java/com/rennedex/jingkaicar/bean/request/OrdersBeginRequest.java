/*
 * Mutable holder for a token and a setpar flag that every new instance starts as true.
 */
package com.rennedex.jingkaicar.bean.request;

public class OrdersBeginRequest {

    /**
     * token : tokendddd
     */
    private boolean isSetpar = true;
    private String token;

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
