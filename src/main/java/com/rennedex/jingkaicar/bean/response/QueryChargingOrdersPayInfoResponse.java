/*
 * Holds the payment details of one charging order, with amounts as doubles and times, identifiers
 * and station data as strings. Besides a getter and setter per field, copyOnce lets an existing
 * instance take over every value from another. A holder object can thus be refreshed in place
 * instead of being replaced.
 */
package com.rennedex.jingkaicar.bean.response;

public class QueryChargingOrdersPayInfoResponse {

    private double account;
    private double electricity;
    private double electricityFee;
    private String endTimeStr;
    private String ordersId;
    private String ordersNo;
    private String passTimeStr;
    private String pileCode;
    private double serviceFee;
    private String startTimeStr;
    private String stationName;
    private double totalFee;

    /**
     * Overwrites all twelve fields of this object with those of response, and a null argument
     * leaves this object unchanged. The string fields end up sharing the same immutable String
     * objects. Nothing stops repeated calls, and each call overwrites the previous values. A field
     * added to the class later stays untouched here unless a line is added for it.
     */
    public void copyOnce(QueryChargingOrdersPayInfoResponse response) {
        if (response != null) {
            this.account = response.account;
            this.electricity = response.electricity;
            this.endTimeStr = response.endTimeStr;
            this.ordersId = response.ordersId;
            this.ordersNo = response.ordersNo;
            this.passTimeStr = response.passTimeStr;
            this.pileCode = response.pileCode;
            this.startTimeStr = response.startTimeStr;
            this.stationName = response.stationName;
            this.totalFee = response.totalFee;
            // The two fee fields are copied last, out of declaration order. The order does not
            // matter, since no assignment reads another field of this object.
            this.electricityFee = response.electricityFee;
            this.serviceFee = response.serviceFee;
        }
    }

    public double getAccount() {
        return account;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public double getElectricity() {
        return electricity;
    }

    public void setElectricity(double electricity) {
        this.electricity = electricity;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public String getPassTimeStr() {
        return passTimeStr;
    }

    public void setPassTimeStr(String passTimeStr) {
        this.passTimeStr = passTimeStr;
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getElectricityFee() {
        return electricityFee;
    }

    public void setElectricityFee(double electricityFee) {
        this.electricityFee = electricityFee;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }
}
