/*
 * Collects carId, strategyBaseId, token and distance, plus the flag that starts out true, for
 * confirming an order commit.
 */
package com.rennedex.jingkaicar.bean.request;

public class ConfirmCommitOrdersRequest {
    /**
     * The fields have no access modifier, so other classes in this package can read or assign them
     * directly without the setters. distance is held as a String, not a number.
     */
    String carId;
    String strategyBaseId;
    String token;
    String distance;
    boolean isSetpar = true;

    public String getCarId() {
        return carId;
    }

    public String getDistance() {
        return distance;
    }

    public String getStrategyBaseId() {
        return strategyBaseId;
    }

    public String getToken() {
        return token;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public void setStrategyBaseId(String strategyBaseId) {
        this.strategyBaseId = strategyBaseId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
