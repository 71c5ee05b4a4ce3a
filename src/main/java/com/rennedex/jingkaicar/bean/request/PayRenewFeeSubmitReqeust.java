/*
 * Mutable holder with the same four fields as the finish-fee and pay-orders holders (order token,
 * pay type, coupons instance id, token) plus an orders detail id.
 */
package com.rennedex.jingkaicar.bean.request;

public class PayRenewFeeSubmitReqeust {

    /**
     * orderToken : <order-token>
     * payType : 1
     * couponsInstanceId : 1
     * token : <token>
     * ordersDetailId : <orders-detail-id>
     */

    private String orderToken;
    /**
     * Primitive int, so it reads 0 until setPayType is called.
     */
    private int payType;
    private String couponsInstanceId;
    private String token;
    /**
     * The only field that sets this holder apart from the finish-fee one. It is a String that
     * stays null unless setOrdersDetailId runs.
     */
    private String ordersDetailId;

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

    public String getOrdersDetailId() {
        return ordersDetailId;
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

    public void setOrdersDetailId(String ordersDetailId) {
        this.ordersDetailId = ordersDetailId;
    }
}
