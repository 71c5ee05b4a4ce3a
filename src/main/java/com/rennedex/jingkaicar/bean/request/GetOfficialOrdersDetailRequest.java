/*
 * Mutable holder for a token, an orders id and a setpar flag that starts true. Unlike several
 * sibling request holders, it has no toString.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 获取我的有车订单详情
 */

public class GetOfficialOrdersDetailRequest {

    /**
     * token : tokendddd
     * ordersId : 123456
     */
    private boolean isSetpar = true;
    private String token;
    private String ordersId;

    public boolean isSetpar() {
        return isSetpar;
    }

    /**
     * The field is not static, so changing the flag affects only this instance.
     */
    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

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
