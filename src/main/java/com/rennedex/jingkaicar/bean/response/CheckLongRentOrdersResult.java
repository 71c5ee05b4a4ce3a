/*
 * Holds a long-rent order summary: location coordinates and name, a state with its text, a
 * strategy name, and a vehicle model's name and image. It is not Parcelable and has no toString,
 * so printing it gives Object's default class name and hash form.
 */
package com.rennedex.jingkaicar.bean.response;

public class CheckLongRentOrdersResult {

    private double dotLat;
    private double dotLng;
    private String dotName;
    /**
     * Stored as a String here, not as an int, so any comparison has to use string equality.
     */
    private String state;
    private String stateName;
    private String strategyName;
    private String vehicleModelImg;
    private String vehicleModelName;

    /**
     * The coordinates are plain doubles with no range check, and they default to 0.0 when never
     * set.
     */
    public double getDotLat() {
        return dotLat;
    }

    public double getDotLng() {
        return dotLng;
    }

    public String getDotName() {
        return dotName;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getVehicleModelImg() {
        return vehicleModelImg;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setDotLat(double dotLat) {
        this.dotLat = dotLat;
    }

    public void setDotLng(double dotLng) {
        this.dotLng = dotLng;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setVehicleModelImg(String vehicleModelImg) {
        this.vehicleModelImg = vehicleModelImg;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }
}
