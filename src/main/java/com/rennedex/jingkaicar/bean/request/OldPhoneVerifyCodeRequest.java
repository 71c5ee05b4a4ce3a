/*
 * Mutable holder for a token and a setpar flag defaulting to true, with no phone field. toString
 * prints the flag, then the token.
 */
package com.rennedex.jingkaicar.bean.request;

public class OldPhoneVerifyCodeRequest {

    /**
     * token : tokendddd
     */

    private String token;
    /**
     * Starts true for every new instance.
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
        return "OldPhoneVerifyCodeRequest{" +
                "isSetpar=" + isSetpar +
                ", token='" + token + '\'' +
                '}';
    }
}
