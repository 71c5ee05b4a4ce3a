/*
 * Mutable holder for a token plus both a dot id and a car id; each is a String that stays null
 * until its setter runs.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 根据网点和分配模式显示提车点信息
 */

public class GetCarInfoByCarIdRequest {

    /**
     * token : tokendddd
     * dotId : 6
     * carId : 11
     */

    private String token;
    private String dotId;
    /**
     * Kept as a String even though the sample value is numeric, so this class does no parsing or
     * range check.
     */
    private String carId;

    public String getCarId() {
        return carId;
    }

    public String getDotId() {
        return dotId;
    }

    public String getToken() {
        return token;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
