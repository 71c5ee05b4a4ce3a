/*
 * Carries a token and an isSetpar flag, and prints both in toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class SearchCouponsReqeust {
    private String token;
    /**
     * Starts true, unlike VerifyCodeRequest, where it starts false; calling setSetpar(false)
     * overrides it.
     */
    private boolean isSetpar=true;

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
        return "SearchCouponsReqeust{" +
                "token='" + token + '\'' +
                ", isSetpar=" + isSetpar +
                '}';
    }
}
