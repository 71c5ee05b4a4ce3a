/*
 * Mutable holder for an orders id and a token, read and written through plain accessors without
 * any checks.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryChargingOrdersPayInfoRequest {

    /**
     * ordersId : 2ce7e170a28e4c2f9ff921d63fa84e6b
     * token : <token>
     */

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
