/*
 * Mutable holder for an orders id and a token, both Strings that stay null until their setters
 * run.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryChargingHandStateRequest {

    /**
     * ordersId : 42e1310003e3525d58613770fd5df4a2
     * token :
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
