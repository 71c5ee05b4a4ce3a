/*
 * Holds the token and the flag that starts out true, for checking official subscriber status.
 */
package com.rennedex.jingkaicar.bean.request;

public class CheckOfficialSubscriberRequest {
    private String token;
    private boolean isSetpar = true;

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
