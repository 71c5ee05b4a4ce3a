/*
 * Plain value holder for one order as shown to the user. Times and state come in as ready-made
 * strings and are kept as strings, so nothing here parses or formats dates. Numbers default to 0,
 * the boolean to false, and object fields to null until they are set.
 */
package com.rennedex.jingkaicar.bean.response;

import com.rennedex.jingkaicar.bean.Car;
import com.rennedex.jingkaicar.bean.OrdersDetail;

import java.util.ArrayList;

/**
 * One order with its car and its detail entries.
 */
public class OrdersDetailResponse {

    private String ordersNo;
    private String plateNumber;
    private String vehicleModelName;
    private String beginSiteName;
    private String beginTimeStr;
    private String endTimeStr;
    /**
     * The three time values are separate strings: beginTimeStr, endTimeStr and ordersTimeStr. None
     * of them is derived from another.
     */
    private String ordersTimeStr;
    private String stateStr;
    private double usingKm;
    /**
     * usingKm and totalFee are doubles, so an unset value reads 0.0, not null. That means a zero
     * fee and a missing fee look the same.
     */
    private double totalFee;
    /**
     * The long-rent flag is a boolean, while isDeliver below is an int. The two flags are read
     * differently, so a caller must test isDeliver against a number rather than true or false.
     */
    private boolean isLongRentOrder;
    private int isDeliver;
    private String deliverAddress;
    private Car car;
    private ArrayList<OrdersDetail> ordersDetail;

    public String getOrdersNo() {
        return ordersNo;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public String getBeginSiteName() {
        return beginSiteName;
    }

    public void setBeginSiteName(String beginSiteName) {
        this.beginSiteName = beginSiteName;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getOrdersTimeStr() {
        return ordersTimeStr;
    }

    public void setOrdersTimeStr(String ordersTimeStr) {
        this.ordersTimeStr = ordersTimeStr;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public double getUsingKm() {
        return usingKm;
    }

    public void setUsingKm(double usingKm) {
        this.usingKm = usingKm;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * The boolean accessors follow the is/set pattern on the name LongRentOrder, without the
     * field's own "is" prefix repeated.
     */
    public boolean isLongRentOrder() {
        return isLongRentOrder;
    }

    public void setLongRentOrder(boolean longRentOrder) {
        isLongRentOrder = longRentOrder;
    }

    public int getIsDeliver() {
        return isDeliver;
    }

    public void setIsDeliver(int isDeliver) {
        this.isDeliver = isDeliver;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    /**
     * Returns the stored list itself. A caller that changes it changes this object's list, and the
     * value is null if setOrdersDetail was never called.
     */
    public ArrayList<OrdersDetail> getOrdersDetail() {
        return ordersDetail;
    }

    /**
     * Stores the reference as passed, without a copy. Later changes to the caller's list show
     * through getOrdersDetail.
     */
    public void setOrdersDetail(ArrayList<OrdersDetail> ordersDetail) {
        this.ordersDetail = ordersDetail;
    }
}
