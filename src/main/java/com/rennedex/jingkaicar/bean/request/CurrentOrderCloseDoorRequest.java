/*
 * Mutable holder for a token, an orders id, an integer distance and a setpar flag that defaults to
 * true. Setters fill it field by field, and toString lists all four.
 */
package com.rennedex.jingkaicar.bean.request;

public class CurrentOrderCloseDoorRequest {

    /**
     * token : tokendddd
     * ordersId : 1111111
     * distance : 96789
     */
    private boolean isSetpar = true;
    private String token;
    private String ordersId;
    /**
     * Primitive int, so it reads 0 until setDistance is called and cannot hold a fraction or null.
     */
    private int distance;

    /**
     * The flag is initialized to true inline, so every new instance reports true until
     * setSetpar(false) runs.
     */
    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public int getDistance() {
        return distance;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public String getToken() {
        return token;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints distance inside single quotes like the string fields, so 96789 appears as
     * distance='96789'.
     */
    @Override
    public String toString() {
        return "CurrentOrderCloseDoorRequest{" +
                "isSetpar=" + isSetpar +
                ", ordersId='" + ordersId + '\'' +
                ", token='" + token + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
