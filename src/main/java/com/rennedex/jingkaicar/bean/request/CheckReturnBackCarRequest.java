/*
 * Identifies a dot and an order by id along with the token, for a return-car check. It also
 * carries the flag that defaults to true.
 */
package com.rennedex.jingkaicar.bean.request;

public class CheckReturnBackCarRequest {
    private String token;
    private String dotId;
    private String ordersId;
    /**
     * Starts out true. setSetpar is the only way it changes.
     */
    private boolean isSetpar = true;

    public String getDotId() {
        return dotId;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public String getToken() {
        return token;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The debug text prints dotId, ordersId, token and the flag, in that order.
     */
    @Override
    public String toString() {
        return "CheckReturnBackCarRequest{" +
                "dotId='" + dotId + '\'' +
                ", ordersId='" + ordersId + '\'' +
                ", token='" + token + '\'' +
                ", isSetpar=" + isSetpar +
                '}';
    }
}
