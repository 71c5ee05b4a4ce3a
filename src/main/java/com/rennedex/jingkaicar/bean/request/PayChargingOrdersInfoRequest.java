/*
 * Mutable holder for an orders id, a token and an integer pay type, each set through its own
 * setter.
 */
package com.rennedex.jingkaicar.bean.request;

public class PayChargingOrdersInfoRequest {
    /**
     * ordersId : 22e71a39c20c489dba30498fb8bee4f7
     * token : <token>
     * payType : 1
     */

    private String ordersId;
    private String token;
    /**
     * Primitive int, so an unset pay type reads 0; this class does not define what each number
     * means.
     */
    private int payType;

    public String getOrdersId() {
        return ordersId;
    }

    public String getToken() {
        return token;
    }

    public int getPayType() {
        return payType;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
