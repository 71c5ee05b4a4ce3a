/*
 * Mutable holder for a token and a car id. Both default to null, and this class does no validation
 * of either.
 */
package com.rennedex.jingkaicar.bean.request;

public class GetCurrentCarLiveRequest {

    /**
     * token : tokendddd
     */

    private String token;
    private String carId;

    public String getCarId() {
        return carId;
    }

    public String getToken() {
        return token;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
