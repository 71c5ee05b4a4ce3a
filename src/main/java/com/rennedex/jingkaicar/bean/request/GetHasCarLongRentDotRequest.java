/*
 * Mutable holder for a token and a setpar flag. The flag starts true, and toString prints both.
 */
package com.rennedex.jingkaicar.bean.request;

public class GetHasCarLongRentDotRequest {

    /**
     * token : token
     */

    private String token;
    /**
     * Initialized inline, so every new instance starts with true without any constructor argument.
     */
    private boolean isSetpar = true;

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

    @Override
    public String toString() {
        return "GetHasCarLongRentDotRequest{" +
                "isSetpar=" + isSetpar +
                ", token='" + token + '\'' +
                '}';
    }
}
