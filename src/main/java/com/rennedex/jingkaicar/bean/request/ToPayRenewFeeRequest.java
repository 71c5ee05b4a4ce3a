/*
 * Carries a token, an order detail id and a coupon instance id for paying a renewal fee. It adds
 * the order id to the two fields ToPayFeeRequest has.
 */
package com.rennedex.jingkaicar.bean.request;

public class ToPayRenewFeeRequest {
    private String token;
    private String ordersDetailId;
    private String couponsInstanceId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrdersDetailId() {
        return ordersDetailId;
    }

    public void setOrdersDetailId(String ordersDetailId) {
        this.ordersDetailId = ordersDetailId;
    }

    public String getCouponsInstanceId() {
        return couponsInstanceId;
    }

    public void setCouponsInstanceId(String couponsInstanceId) {
        this.couponsInstanceId = couponsInstanceId;
    }

    @Override
    public String toString() {
        return "ToPayRenewFeeRequest{" +
                "couponsInstanceId='" + couponsInstanceId + '\'' +
                ", ordersDetailId='" + ordersDetailId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
