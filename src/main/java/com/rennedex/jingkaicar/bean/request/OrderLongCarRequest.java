/*
 * Mutable holder for a token, a dot id, a car model id, start and end times as Strings, an int day
 * count and a setpar flag defaulting to true. Every value is set through its own setter.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 预定长租车辆
 */

public class OrderLongCarRequest {

    /**
     * token : tokendddd
     * dotId : 2
     * carModelId : 2
     * dayCount : 30
     */

    private boolean isSetpar = true;
    private String token;
    private String dotId;
    private String carModelId;
    /**
     * Start and end times are free text with no format rule here, and this class does not check
     * that the end follows the start.
     */
    private String startTime;
    private String endTime;
    /**
     * Primitive int, so it reads 0 when unset. It is not derived from startTime and endTime, so a
     * caller could set 30 with any pair of times.
     */
    private int dayCount;

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public int getDayCount() {
        return dayCount;
    }

    public String getDotId() {
        return dotId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getToken() {
        return token;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
