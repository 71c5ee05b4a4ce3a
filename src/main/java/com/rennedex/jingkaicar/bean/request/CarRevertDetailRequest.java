/*
 * Holds the token and the flag that starts out true, for a car revert detail request.
 */
package com.rennedex.jingkaicar.bean.request;

public class CarRevertDetailRequest {
    private boolean isSetpar = true;
    private String token;

    public String getToken() {
        return token;
    }

    /**
     * The accessors here are named isIsSetpar/setIsSetpar, not isSetpar/setSetpar as in the
     * sibling requests.
     */
    public boolean isIsSetpar() {
        return isSetpar;
    }

    public void setIsSetpar(boolean isSetpar) {
        this.isSetpar = isSetpar;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
