/*
 * Mutable holder for a token, an orders id and a setpar flag. toString renders all three on one
 * line.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 确认收车
 *
 */
public class ConfirmedCarRequest {

    /**
     *  tokendddd
     */
    private String token;
    /**
     * 111111
     */
    private String ordersId;
    /**
     * Starts true and stays so unless setSetpar is called. Under JavaBeans naming, the
     * isSetpar/setSetpar pair exposes a property called setpar.
     */
    private boolean isSetpar = true;

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    /**
     * String fields are wrapped in single quotes, so an unset one prints as 'null'.
     */
    @Override
    public String toString() {
        return "ConfirmedCarRequest{" +
                "token='" + token + '\'' +
                ", ordersId='" + ordersId + '\'' +
                ", isSetpar=" + isSetpar +
                '}';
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
