/*
 * Flat holder for one car's details as attached to an order: state fields, model, company,
 * registration numbers, a dot name and phone, and three realtime readings. Each field has a
 * matching getter and setter that store and return the value unchanged, with no checks and no
 * derived values. Unlike the parcelable beans beside it, it defines neither Parcelable support nor
 * toString, so printing an instance shows only Object's default class-and-hash form.
 */
package com.rennedex.jingkaicar.bean;

public class OrderDetailCarBean {

    /**
     * bizState, bizStateCode and bizStateName are three separate strings; nothing here keeps them
     * in step, so setting one leaves the others as they were.
     */
    private String bizState;
    private String bizStateCode;
    private String bizStateName;
    private String buyPlace;
    /**
     * Numeric fields default to 0 when never set, while string fields default to null.
     */
    private int carVehicleModel;
    private String color;
    /**
     * The company is kept both as an int companyId and as a string companySn, and each is set on
     * its own.
     */
    private int companyId;
    private String companySn;
    private String creatorId;
    private String dotName;
    private String dotTel;
    private String drivingLicenseNumber;
    private String engineNumber;
    private String id;
    /**
     * isAd is an int and isAdDesc is a separate string; no mapping between them is made here.
     */
    private int isAd;
    private String isAdDesc;
    /**
     * modelId is a string while carVehicleModel is an int; the two are stored independently.
     */
    private String modelId;
    private String modelName;
    private String nickName;
    private String operationCity;
    /**
     * The realtime readings are ints, so only whole numbers fit these fields.
     */
    private int realtimeCarMileage;
    private int realtimeKm;
    private int realtimeSoc;
    private String vehiclePlateId;
    private String vin;

    /**
     * Getters return fields as stored, with no defaults put in place of null strings.
     */
    public String getBizState() {
        return bizState;
    }

    public String getBizStateCode() {
        return bizStateCode;
    }

    public String getBizStateName() {
        return bizStateName;
    }

    public String getBuyPlace() {
        return buyPlace;
    }

    public int getCarVehicleModel() {
        return carVehicleModel;
    }

    public String getColor() {
        return color;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanySn() {
        return companySn;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDotName() {
        return dotName;
    }

    public String getDotTel() {
        return dotTel;
    }

    public String getDrivingLicenseNumber() {
        return drivingLicenseNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getId() {
        return id;
    }

    public int getIsAd() {
        return isAd;
    }

    public String getIsAdDesc() {
        return isAdDesc;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOperationCity() {
        return operationCity;
    }

    public int getRealtimeCarMileage() {
        return realtimeCarMileage;
    }

    public int getRealtimeKm() {
        return realtimeKm;
    }

    public int getRealtimeSoc() {
        return realtimeSoc;
    }

    public String getVehiclePlateId() {
        return vehiclePlateId;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters accept any value, including null and negative numbers, without checks.
     */
    public void setBizState(String bizState) {
        this.bizState = bizState;
    }

    public void setBizStateCode(String bizStateCode) {
        this.bizStateCode = bizStateCode;
    }

    public void setBizStateName(String bizStateName) {
        this.bizStateName = bizStateName;
    }

    public void setBuyPlace(String buyPlace) {
        this.buyPlace = buyPlace;
    }

    public void setCarVehicleModel(int carVehicleModel) {
        this.carVehicleModel = carVehicleModel;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanySn(String companySn) {
        this.companySn = companySn;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public void setDotTel(String dotTel) {
        this.dotTel = dotTel;
    }

    public void setDrivingLicenseNumber(String drivingLicenseNumber) {
        this.drivingLicenseNumber = drivingLicenseNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    public void setIsAdDesc(String isAdDesc) {
        this.isAdDesc = isAdDesc;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOperationCity(String operationCity) {
        this.operationCity = operationCity;
    }

    public void setRealtimeCarMileage(int realtimeCarMileage) {
        this.realtimeCarMileage = realtimeCarMileage;
    }

    public void setRealtimeKm(int realtimeKm) {
        this.realtimeKm = realtimeKm;
    }

    public void setRealtimeSoc(int realtimeSoc) {
        this.realtimeSoc = realtimeSoc;
    }

    public void setVehiclePlateId(String vehiclePlateId) {
        this.vehiclePlateId = vehiclePlateId;
    }

    /**
     * vin is stored as given; no length or format rule is applied.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }
}
