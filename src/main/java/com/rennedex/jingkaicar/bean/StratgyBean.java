/*
 * Holds a start time, an end time and two fee amounts as mutable fields with plain accessors; the
 * times stay strings, and nothing checks their order.
 */
package com.rennedex.jingkaicar.bean;

public class StratgyBean {
    private String endTime;
    /**
     * Fees are doubles stored as given, with no range check.
     */
    private double serviceFee;
    private String startTime;
    private double toFee;

    public String getEndTime() {
        return endTime;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public String getStartTime() {
        return startTime;
    }

    public double getToFee() {
        return toFee;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setToFee(double toFee) {
        this.toFee = toFee;
    }
}
