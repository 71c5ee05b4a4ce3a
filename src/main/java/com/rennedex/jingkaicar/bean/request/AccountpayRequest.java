/*
 * Carries a token and an optional coupon instance id as a request for an account payment, with a
 * flag that starts out true.
 */
package com.rennedex.jingkaicar.bean.request;

public class AccountpayRequest {
    /**
     * Each new instance starts with this flag true. Only setSetpar(false) turns it off.
     */
    private boolean isSetpar = true;
    private String token;
    private String couponsInstanceId;

    public String getCouponsInstanceId() {
        return couponsInstanceId;
    }

    public String getToken() {
        return token;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setCouponsInstanceId(String couponsInstanceId) {
        this.couponsInstanceId = couponsInstanceId;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AccountpayRequest{" +
                "isSetpar=" + isSetpar +
                ", token='" + token + '\'' +
                ", couponsInstanceId='" + couponsInstanceId + '\'' +
                '}';
    }
}
