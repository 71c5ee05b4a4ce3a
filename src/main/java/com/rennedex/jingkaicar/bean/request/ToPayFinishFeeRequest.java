/*
 * Carries a token and a coupon instance id, the same two fields as ToPayFeeRequest.
 */
package com.rennedex.jingkaicar.bean.request;

public class ToPayFinishFeeRequest {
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
        return "ToPayFinishFeeRequest{" +
                "couponsInstanceId='" + couponsInstanceId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
