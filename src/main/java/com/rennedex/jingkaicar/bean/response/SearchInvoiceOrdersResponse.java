/*
 * Holds one order's figures as plain fields: payment amounts, mileage and battery readings, start
 * and end sites and times, member and vehicle details, and a list of per-order detail entries.
 * Callers set and read values through the accessors, and no method computes, validates or links
 * one field to another. Unlike the Parcelable response classes beside it, this class implements no
 * interface, so an instance cannot be written into a Parcel.
 */
package com.rennedex.jingkaicar.bean.response;

import com.rennedex.jingkaicar.bean.Car;
import com.rennedex.jingkaicar.bean.OrdersDetail;
import com.rennedex.jingkaicar.bean.TimeObj;

import java.util.ArrayList;

public class SearchInvoiceOrdersResponse {

    /**
     * Numeric fields default to 0 or 0.0 when never set, so a missing value reads the same as a
     * real zero. The class keeps no relation between actualPayAmount, discountAmount and totalFee;
     * each is only what was last set.
     */
    private double actualPayAmount;
    private String beginSiteId;
    /**
     * Each time appears both as a TimeObj and as a String field such as beginTimeStr. The two are
     * stored independently, so setting one leaves the other unchanged.
     */
    private TimeObj beginTime;
    private String beginTimeStr;
    private String billId;
    private Car car;
    private String carId;
    private int companyId;
    private String companySn;
    private TimeObj createDate;
    private double discountAmount;
    private double endMileage;
    private String endSiteId;


    private TimeObj endTime;
    private String endTimeStr;
    private String firstDetailNo;
    private String firstOrderStrategyId;
    private String id;
    /**
     * isBill, isOpenBill and isWarning are kept as int rather than boolean, and nothing here
     * limits them to particular values.
     */
    private int isBill;
    private int isOpenBill;
    private int isWarning;
    private String memberId;
    private String memberName;
    private String memberPhoneNo;
    private String microWebModelPhoto;
    /**
     * Null until a list is set; the list is held by reference, not copied.
     */
    private ArrayList<OrdersDetail> ordersDetail;


    /**
     * ordersDuration is a double set from outside; nothing here computes it from the begin and end
     * times.
     */
    private double ordersDuration;
    private String ordersEndOperater;
    private String ordersNo;
    private TimeObj ordersTime;
    private String ordersTimeStr;
    private String plateNumber;
    /**
     * realtimeCarMileage, realtimeKm and realtimeSoc are separate doubles; nothing here derives
     * one from another or from startMileage and endMileage.
     */
    private double realtimeCarMileage;
    private double realtimeKm;
    private double realtimeSoc;
    private String runningDetailNo;
    private String source;
    private double startMileage;
    /**
     * state, stateName and stateStr are three independent strings; setting one does not update the
     * others.
     */
    private String state;


    private String stateName;
    private String stateStr;
    private double totalFee;
    private TimeObj ts;
    /**
     * usingKm is stored as set and is not computed from startMileage and endMileage. For example,
     * with 100.0 and 130.0 it stays 0.0 until setUsingKm is called.
     */
    private double usingKm;
    private String vehicleModelName;

    public double getActualPayAmount() {
        return actualPayAmount;
    }

    public String getBeginSiteId() {
        return beginSiteId;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getBillId() {
        return billId;
    }

    public String getCarId() {
        return carId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanySn() {
        return companySn;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public String getEndSiteId() {
        return endSiteId;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getFirstDetailNo() {
        return firstDetailNo;
    }

    public String getFirstOrderStrategyId() {
        return firstOrderStrategyId;
    }

    public String getId() {
        return id;
    }

    public int getIsBill() {
        return isBill;
    }

    public int getIsOpenBill() {
        return isOpenBill;
    }

    public int getIsWarning() {
        return isWarning;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhoneNo() {
        return memberPhoneNo;
    }

    public String getMicroWebModelPhoto() {
        return microWebModelPhoto;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's list. Returns null if no list was set.
     */
    public ArrayList<OrdersDetail> getOrdersDetail() {
        return ordersDetail;
    }

    public double getOrdersDuration() {
        return ordersDuration;
    }

    public String getOrdersEndOperater() {
        return ordersEndOperater;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public String getOrdersTimeStr() {
        return ordersTimeStr;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public double getRealtimeCarMileage() {
        return realtimeCarMileage;
    }

    public double getRealtimeKm() {
        return realtimeKm;
    }

    public double getRealtimeSoc() {
        return realtimeSoc;
    }

    public String getRunningDetailNo() {
        return runningDetailNo;
    }

    public String getSource() {
        return source;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateStr() {
        return stateStr;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public double getUsingKm() {
        return usingKm;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    /**
     * All setters assign directly with no checks, so negative amounts, NaN or null strings are
     * accepted as given.
     */
    public void setActualPayAmount(double actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setBeginSiteId(String beginSiteId) {
        this.beginSiteId = beginSiteId;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanySn(String companySn) {
        this.companySn = companySn;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Takes an int while the field is a double, so the argument widens on assignment: 1200 is
     * stored as 1200.0, and getEndMileage returns 1200.0.
     */
    public void setEndMileage(int endMileage) {
        this.endMileage = endMileage;
    }

    public void setEndSiteId(String endSiteId) {
        this.endSiteId = endSiteId;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setFirstDetailNo(String firstDetailNo) {
        this.firstDetailNo = firstDetailNo;
    }

    public void setFirstOrderStrategyId(String firstOrderStrategyId) {
        this.firstOrderStrategyId = firstOrderStrategyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBill(int isBill) {
        this.isBill = isBill;
    }

    public void setIsOpenBill(int isOpenBill) {
        this.isOpenBill = isOpenBill;
    }

    public void setIsWarning(int isWarning) {
        this.isWarning = isWarning;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhoneNo(String memberPhoneNo) {
        this.memberPhoneNo = memberPhoneNo;
    }

    public void setMicroWebModelPhoto(String microWebModelPhoto) {
        this.microWebModelPhoto = microWebModelPhoto;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * through getOrdersDetail.
     */
    public void setOrdersDetail(ArrayList<OrdersDetail> ordersDetail) {
        this.ordersDetail = ordersDetail;
    }

    public void setOrdersDuration(double ordersDuration) {
        this.ordersDuration = ordersDuration;
    }

    public void setOrdersEndOperater(String ordersEndOperater) {
        this.ordersEndOperater = ordersEndOperater;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public void setOrdersTimeStr(String ordersTimeStr) {
        this.ordersTimeStr = ordersTimeStr;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRealtimeCarMileage(double realtimeCarMileage) {
        this.realtimeCarMileage = realtimeCarMileage;
    }

    public void setRealtimeKm(double realtimeKm) {
        this.realtimeKm = realtimeKm;
    }

    public void setRealtimeSoc(double realtimeSoc) {
        this.realtimeSoc = realtimeSoc;
    }

    public void setRunningDetailNo(String runningDetailNo) {
        this.runningDetailNo = runningDetailNo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Like setEndMileage, this accepts an int and widens it into the double field, so a value such
     * as 35 becomes 35.0.
     */
    public void setStartMileage(int startMileage) {
        this.startMileage = startMileage;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setUsingKm(double usingKm) {
        this.usingKm = usingKm;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }
}
