/*
 * Carries a vehicle record as descriptive strings, integer readings and a nested TimeObj, and can
 * be passed between Android components as a Parcelable. writeToParcel flattens the fields and the
 * Parcel constructor reads them back. The two must list the same fields, with the same types, in
 * the same order, because a Parcel stores values by position only. CREATOR is the entry point the
 * platform uses to reach that constructor, while the no-argument constructor and the setters serve
 * code that fills the object field by field.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Car implements Parcelable {
    private String id;
    private String bizState;
    private String bizStateCode;
    private String bizStateName;
    private String buyPlace;
    private String color;
    private int companyId;
    private String companySn;
    private String creatorId;
    private String dotName;
    private String dotTel;
    private String drivingLicenseNumber;
    private String engineNumber;
    private int isAd;
    private String isAdDesc;
    private String modelId;
    private String modelName;
    private String nickName;
    private String operationCity;
    private int realtimeCarMileage;
    private int realtimeKm;
    private int realtimeSoc;
    private String vehiclePlateId;
    private String vin;
    /**
     * The only field that is neither a primitive nor a String; it travels through the parcel as
     * its own Parcelable.
     */
    private TimeObj ts;

    /**
     * Reads in exactly the order writeToParcel writes: bizState first, id thirteenth and ts last,
     * which is not the field declaration order. Adding, removing or moving a read here without the
     * same change in writeToParcel shifts every later read, so values land in the wrong fields or
     * the read runs past the data.
     */
    protected Car(Parcel in) {
        bizState = in.readString();
        bizStateCode = in.readString();
        bizStateName = in.readString();
        buyPlace = in.readString();
        color = in.readString();
        companyId = in.readInt();
        companySn = in.readString();
        creatorId = in.readString();
        dotName = in.readString();
        dotTel = in.readString();
        drivingLicenseNumber = in.readString();
        engineNumber = in.readString();
        id = in.readString();
        isAd = in.readInt();
        isAdDesc = in.readString();
        modelId = in.readString();
        modelName = in.readString();
        nickName = in.readString();
        operationCity = in.readString();
        realtimeCarMileage = in.readInt();
        realtimeKm = in.readInt();
        realtimeSoc = in.readInt();
        vehiclePlateId = in.readString();
        vin = in.readString();
        // Uses TimeObj's class loader so the nested object can be rebuilt. Because writeParcelable
        // accepts only a Parcelable, TimeObj must implement it, and a null ts written earlier
        // reads back as null.
        ts=in.readParcelable(TimeObj.class.getClassLoader());
    }

    /**
     * Static factory required by the Parcelable contract. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<Car> CREATOR = new Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel in) {
            return new Car(in);
        }

        @Override
        public Car[] newArray(int size) {
            return new Car[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bizState);
        dest.writeString(bizStateCode);
        dest.writeString(bizStateName);
        dest.writeString(buyPlace);
        dest.writeString(color);
        dest.writeInt(companyId);
        dest.writeString(companySn);
        dest.writeString(creatorId);
        dest.writeString(dotName);
        dest.writeString(dotTel);
        dest.writeString(drivingLicenseNumber);
        dest.writeString(engineNumber);
        dest.writeString(id);
        dest.writeInt(isAd);
        dest.writeString(isAdDesc);
        dest.writeString(modelId);
        dest.writeString(modelName);
        dest.writeString(nickName);
        dest.writeString(operationCity);
        dest.writeInt(realtimeCarMileage);
        dest.writeInt(realtimeKm);
        dest.writeInt(realtimeSoc);
        dest.writeString(vehiclePlateId);
        dest.writeString(vin);
        dest.writeParcelable(ts,flags);
    }
    /**
     * Leaves every field at its default: the strings and ts are null and the ints are 0.
     */
    public Car(){

    }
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

    public TimeObj getTs() {
        return ts;
    }

    public String getVehiclePlateId() {
        return vehiclePlateId;
    }

    public String getVin() {
        return vin;
    }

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

    public void setTs(TimeObj ts) {
        this.ts = ts;
    }

    public void setVehiclePlateId(String vehiclePlateId) {
        this.vehiclePlateId = vehiclePlateId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
