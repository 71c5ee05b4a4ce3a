/*
 * Carries a token and a coupon instance id for a fee payment request.
 */
package com.rennedex.jingkaicar.bean.request;

public class ToPayFeeRequest {
    private String token;
    private String couponsInstanceId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCouponsInstanceId() {
        return couponsInstanceId;
    }

    public void setCouponsInstanceId(String couponsInstanceId) {
        this.couponsInstanceId = couponsInstanceId;
    }

    @Override
    public String toString() {
        return "ToPayFeeRequest{" +
                "couponsInstanceId='" + couponsInstanceId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
