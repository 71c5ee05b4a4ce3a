/*
 * Mutable holder for an order token, a pay type code, a coupons instance id and a user token; it
 * matches the pay-orders holder field for field.
 */
package com.rennedex.jingkaicar.bean.request;

public class PayFinishFeeSubmitRequest {

    /**
     * orderToken : <order-token>
     * payType : 1
     * couponsInstanceId : 1
     * token : <token>
     */

    private String orderToken;
    /**
     * Defaults to 0 when setPayType is never called.
     */
    private int payType;
    /**
     * Kept as a String and stays null if setCouponsInstanceId is never called.
     */
    private String couponsInstanceId;
    private String token;

    public String getCouponsInstanceId() {
        return couponsInstanceId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public int getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public void setCouponsInstanceId(String couponsInstanceId) {
        this.couponsInstanceId = couponsInstanceId;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
