/*
 * Mutable holder for a token and an orders id: the same pair as the official-orders detail holder,
 * but without a setpar flag.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 获取我的有车订单详情
 */

public class GetOrdersDetailRequest {

    /**
     * token : tokendddd
     * ordersId : 123456
     */

    private String token;
    private String ordersId;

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
