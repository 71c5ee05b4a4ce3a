/*
 * Describes one nearby car that can be tapped on the home map, as a bean with accessors only. It
 * holds the car's identity and look (carId, plate, brandModel, carType, carImg, seatingNum), km,
 * soc and ordersSubmitDistance as ints, and two coordinate pairs: lat/lng and dotLat/dotLng. It
 * also holds the dot's name and address, casesNum and companyOfficialName. Nothing is computed
 * from the fields, and toString is not overridden, so logging an instance prints only the default
 * Object form, the class name and a hash.
 */
package com.rennedex.jingkaicar.bean.response;

/**
 * @des 首页周边可点击车辆
 */

public class OfficalCarInfo {

    /**
     * km, soc and ordersSubmitDistance all have int setters. Any fractional value must be
     * converted by the caller before it is stored, so a value of 12.9 has to become 12 or 13
     * outside this class.
     */
    private int km;
    private String brandModel;
    private int soc;
    private int seatingNum;
    /**
     * lng here and lat further down form one pair, held apart from dotLng/dotLat. The class keeps
     * no link between the two pairs, so they can hold different positions.
     */
    private double lng;
    private String dotAddress;
    private String vehiclePlateId;
    private int ordersSubmitDistance;
    private double dotLng;
    /**
     * This is an int, so a car whose floor was never set reads 0.
     */
    private int casesNum;
    private double dotLat;
    /**
     * carId is a String, not a number, so compare ids with equals rather than ==.
     */
    private String carId;
    private String carImg;
    private double lat;
    private String dotName;
    private String carType;
    /**
     * This is stored and returned as given. No other field in the class depends on it.
     */
    private String companyOfficialName;

    public String getBrandModel() {
        return brandModel;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getCarType() {
        return carType;
    }

    public int getCasesNum() {
        return casesNum;
    }

    public String getCompanyOfficialName() {
        return companyOfficialName;
    }

    public String getDotAddress() {
        return dotAddress;
    }

    public double getDotLat() {
        return dotLat;
    }

    public double getDotLng() {
        return dotLng;
    }

    public String getDotName() {
        return dotName;
    }

    public int getKm() {
        return km;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getOrdersSubmitDistance() {
        return ordersSubmitDistance;
    }

    public int getSeatingNum() {
        return seatingNum;
    }

    public int getSoc() {
        return soc;
    }

    public String getVehiclePlateId() {
        return vehiclePlateId;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCasesNum(int casesNum) {
        this.casesNum = casesNum;
    }

    public void setCompanyOfficialName(String companyOfficialName) {
        this.companyOfficialName = companyOfficialName;
    }

    public void setDotAddress(String dotAddress) {
        this.dotAddress = dotAddress;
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

    public void setKm(int km) {
        this.km = km;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOrdersSubmitDistance(int ordersSubmitDistance) {
        this.ordersSubmitDistance = ordersSubmitDistance;
    }

    public void setSeatingNum(int seatingNum) {
        this.seatingNum = seatingNum;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public void setVehiclePlateId(String vehiclePlateId) {
        this.vehiclePlateId = vehiclePlateId;
    }
}
