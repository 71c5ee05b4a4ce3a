/*
 * Mutable holder for a token, a coupons id, an orders id and a setpar flag starting at true.
 * toString renders all four in field order.
 */
package com.rennedex.jingkaicar.bean.request;

public class NewPayfeeReqeust {
    /**
     * token : tokendddd
     * couponsId : 22
     * ordersId : 22
     */

    private boolean isSetpar = true;
    private String token;
    /**
     * Nothing in this class requires a coupon id to be set, so it may stay null.
     */
    private String couponsId;
    private String ordersId;

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public String getCouponsId() {
        return couponsId;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public String getToken() {
        return token;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Only isSetpar is printed unquoted, since it is a boolean; the three String fields appear in
     * single quotes.
     */
    @Override
    public String toString() {
        return "NewPayfeeReqeust{" +
                "isSetpar=" + isSetpar +
                ", token='" + token + '\'' +
                ", couponsId='" + couponsId + '\'' +
                ", ordersId='" + ordersId + '\'' +
                '}';
    }
}
