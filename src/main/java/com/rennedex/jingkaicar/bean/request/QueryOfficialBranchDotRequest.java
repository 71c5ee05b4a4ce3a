/*
 * Holds a token and an isSetpar flag for a request; the flag starts false because it has no
 * initializer.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryOfficialBranchDotRequest {
    private boolean isSetpar;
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
