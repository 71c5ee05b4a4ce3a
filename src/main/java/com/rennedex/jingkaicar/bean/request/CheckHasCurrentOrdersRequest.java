/*
 * Wraps the token and the flag that defaults to true, to check whether current orders exist.
 */
package com.rennedex.jingkaicar.bean.request;

public class CheckHasCurrentOrdersRequest {
    private String token;
    /**
     * It is true in each new instance until setSetpar(false) is called.
     */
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

    @Override
    public String toString() {
        return "CheckHasCurrentOrdersRequest{" +
                "token='" + token + '\'' +
                ", isSetpar=" + isSetpar +
                '}';
    }
}
