/*
 * Mutable holder for an orders id and a token, both null until set, with no sample values and no
 * toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryChargingOrdersDetailRequest {
    private String ordersId;
    private String token;

    public String getOrdersId() {
        return ordersId;
    }

    public String getToken() {
        return token;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
