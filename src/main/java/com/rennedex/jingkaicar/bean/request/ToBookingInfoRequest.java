/*
 * Carries a car id, a type string and a token for a booking info request; each stays null until
 * its setter is called.
 */
package com.rennedex.jingkaicar.bean.request;

public class ToBookingInfoRequest {
    private String carId;
    private String token;
    private String type;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ToBookingInfoRequest{" +
                "carId='" + carId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
