/*
 * Carries one bookable car's details and a list of StrategyBaseVO entries, and passes them between
 * Android components as a Parcel. The Parcel constructor, reached through CREATOR, reads back what
 * writeToParcel wrote in write order, which differs from the field declaration order. Unlike the
 * other fields, the strategy list goes through writeList and readArrayList. These tag each element
 * with its type and need a class loader to rebuild it.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.StrategyBaseVO;

import java.util.ArrayList;

public class ToBookingInfoResponse implements Parcelable {

    private String brandModel;
    private String carId;
    private String carImg;
    private String carType;
    private String dotName;
    /**
     * km and soc are doubles, and writeDouble and readDouble carry them through the Parcel at full
     * precision.
     */
    private double km;
    private double soc;
    private String vehiclePlateId;

    /**
     * The getter returns the stored list itself, not a copy. A caller's later changes show up here
     * and in anything written to a Parcel afterwards.
     */
    private ArrayList<StrategyBaseVO> strategyBaseVOList;

    private int casesNum;
    private int seatingNum;
    private String dotAddress;



    /**
     * Leaves the strings and the list null and the numbers at 0 until setters run.
     */
    public ToBookingInfoResponse() {
    }

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getDotName() {
        return dotName;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public double getKm() {
        return km;
    }

    public void setKm(double km) {
        this.km = km;
    }

    public double getSoc() {
        return soc;
    }

    public void setSoc(double soc) {
        this.soc = soc;
    }

    public ArrayList<StrategyBaseVO> getStrategyBaseVOList() {
        return strategyBaseVOList;
    }

    public void setStrategyBaseVOList(ArrayList<StrategyBaseVO> strategyBaseVOList) {
        this.strategyBaseVOList = strategyBaseVOList;
    }

    public String getVehiclePlateId() {
        return vehiclePlateId;
    }

    public void setVehiclePlateId(String vehiclePlateId) {
        this.vehiclePlateId = vehiclePlateId;
    }

    public int getCasesNum() {
        return casesNum;
    }

    public void setCasesNum(int casesNum) {
        this.casesNum = casesNum;
    }

    public int getSeatingNum() {
        return seatingNum;
    }

    public void setSeatingNum(int seatingNum) {
        this.seatingNum = seatingNum;
    }

    public String getDotAddress() {
        return dotAddress;
    }

    public void setDotAddress(String dotAddress) {
        this.dotAddress = dotAddress;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so each StrategyBaseVO appears as its own
        // toString renders it.
        return "ToBookingInfoResponse{" +
                "brandModel='" + brandModel + '\'' +
                ", carId='" + carId + '\'' +
                ", carImg='" + carImg + '\'' +
                ", carType='" + carType + '\'' +
                ", dotName='" + dotName + '\'' +
                ", km=" + km +
                ", soc=" + soc +
                ", strategyBaseVOList=" + strategyBaseVOList +
                ", vehiclePlateId='" + vehiclePlateId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Written in this exact order: five strings, two doubles, one string, two ints, the strategy
     * list, then one string. The Parcel constructor must read the same twelve values in the same
     * sequence. Parcels hold no field
     * names, so any reordering silently shifts values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.brandModel);
        parcel.writeString(this.carId);
        parcel.writeString(this.carImg);
        parcel.writeString(this.carType);
        parcel.writeString(this.dotName);
        parcel.writeDouble(this.km);
        parcel.writeDouble(this.soc);
        parcel.writeString(this.vehiclePlateId);
        parcel.writeInt(this.casesNum);
        parcel.writeInt(this.seatingNum);
        // writeList accepts null and writes a marker for it, so readArrayList on the other side
        // gives null rather than an empty list.
        parcel.writeList(this.strategyBaseVOList);
        parcel.writeString(this.dotAddress);
    }

    protected ToBookingInfoResponse(Parcel in) {
        this.brandModel = in.readString();
        this.carId = in.readString();
        this.carImg = in.readString();
        this.carType = in.readString();
        this.dotName = in.readString();
        this.km = in.readDouble();
        this.soc = in.readDouble();
        this.vehiclePlateId = in.readString();
        this.casesNum = in.readInt();
        this.seatingNum = in.readInt();
        // The class loader lets the Parcel resolve each element's recorded type. Elements must be
        // values the Parcel can write, or writeList throws.
        this.strategyBaseVOList = in.readArrayList(StrategyBaseVO.class.getClassLoader());
        this.dotAddress = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<ToBookingInfoResponse> CREATOR = new Creator<ToBookingInfoResponse>() {
        @Override
        public ToBookingInfoResponse createFromParcel(Parcel source) {
            return new ToBookingInfoResponse(source);
        }

        @Override
        public ToBookingInfoResponse[] newArray(int size) {
            return new ToBookingInfoResponse[size];
        }
    };
}
