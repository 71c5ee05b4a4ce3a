/*
 * Carries a token and an isSetpar flag that starts true, for a user info request.
 */
package com.rennedex.jingkaicar.bean.request;

public class UserInfoRequest {
    private boolean isSetpar=true;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    @Override
    public String toString() {
        return "UserInfoRequest{" +
                "isSetpar=" + isSetpar +
                ", token='" + token + '\'' +
                '}';
    }
}
