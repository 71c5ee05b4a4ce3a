/*
 * Holds a car summary made of identifying strings, two integer readings and a list of
 * StrategyBaseVO entries. It is filled and read only through setters and getters, with no logic of
 * its own. Unlike the neighbouring parcelable beans, it implements neither Parcelable nor
 * Serializable, so it cannot go into an Intent or Bundle as it stands.
 */
package com.rennedex.jingkaicar.bean;

import java.util.List;

public class CarInfo {
    private String brandModel;
    private String carId;
    private String dotName;
    private String carImg;
    private String carType;
    private String vehiclePlateId;
    private int km;
    private int soc;
    private List<StrategyBaseVO> strategyBaseVOList;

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

    public String getDotName() {
        return dotName;
    }

    public int getKm() {
        return km;
    }

    public int getSoc() {
        return soc;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this object. It is null
     * until setStrategyBaseVOList is called.
     */
    public List<StrategyBaseVO> getStrategyBaseVOList() {
        return strategyBaseVOList;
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

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public void setKm(int km) {
        this.km = km;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public void setStrategyBaseVOList(List<StrategyBaseVO> strategyBaseVOList) {
        this.strategyBaseVOList = strategyBaseVOList;
    }

    public void setVehiclePlateId(String vehiclePlateId) {
        this.vehiclePlateId = vehiclePlateId;
    }
}
