/*
 * Carries an order detail id, a total fee and a token for a coupon search tied to an order.
 */
package com.rennedex.jingkaicar.bean.request;

public class SearchCouponsForOrderRequest {
    private String token;
    private String ordersDetailId;//预约单ID
    /**
     * A double that stays 0.0 until set.
     */
    private double totalFee;//总费用

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrdersDetailId() {
        return ordersDetailId;
    }

    public void setOrdersDetailId(String ordersDetailId) {
        this.ordersDetailId = ordersDetailId;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public String toString() {
        return "SearchCouponsForOrderRequest{" +
                "token='" + token + '\'' +
                ", ordersDetailId='" + ordersDetailId + '\'' +
                ", totalFee='" + totalFee + '\'' +
                '}';
    }
}
