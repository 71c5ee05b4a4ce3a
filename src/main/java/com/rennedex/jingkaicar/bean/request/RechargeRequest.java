/*
 * Carries a pay type, a recharge total and a token for a recharge request.
 */
package com.rennedex.jingkaicar.bean.request;

public class RechargeRequest {
    private String payType;
    private String token;
    /**
     * A double that stays 0.0 until setTotal is called; for example, setTotal(50) stores 50.0.
     */
    private double total;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
