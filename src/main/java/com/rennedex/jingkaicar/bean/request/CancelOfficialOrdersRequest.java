/*
 * Holds the token and the flag that starts out true, for cancelling official orders.
 */
package com.rennedex.jingkaicar.bean.request;

public class CancelOfficialOrdersRequest {
    private boolean isSetpar = true;
    private String token;

    public String getToken() {
        return token;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
