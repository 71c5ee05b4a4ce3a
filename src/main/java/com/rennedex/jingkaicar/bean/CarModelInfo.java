/*
 * Describes a vehicle model with nine string fields, among them brand, name, photo, and a
 * long-rent flag and text, and moves between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor both walk the fields in declaration order, from casesNum to seatingNum.
 * They must stay aligned because the parcel stores values by position only. Count-like values such
 * as seatingNum and casesNum are kept as strings, so callers must parse them before any
 * arithmetic.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarModelInfo implements Parcelable {
    private String casesNum;
    private String brandName;
    private String name;
    private String longRentDesc;
    private String webModelPhoto;
    private String supportLongRent;
    private String id;
    private String standardMileage;//标准续航
    private String seatingNum;

    /**
     * Reads the nine strings back in the order they were written; a field written as null reads
     * back as null.
     */
    protected CarModelInfo(Parcel in) {
        casesNum = in.readString();
        brandName = in.readString();
        name = in.readString();
        longRentDesc = in.readString();
        webModelPhoto = in.readString();
        supportLongRent = in.readString();
        id = in.readString();
        standardMileage = in.readString();
        seatingNum = in.readString();
    }

    /**
     * Factory the platform looks up by name when rebuilding instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<CarModelInfo> CREATOR = new Creator<CarModelInfo>() {
        @Override
        public CarModelInfo createFromParcel(Parcel in) {
            return new CarModelInfo(in);
        }

        @Override
        public CarModelInfo[] newArray(int size) {
            return new CarModelInfo[size];
        }
    };

    /**
     * Builds an instance that is filled through the setters; every field starts null.
     */
    public CarModelInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(casesNum);
        dest.writeString(brandName);
        dest.writeString(name);
        dest.writeString(longRentDesc);
        dest.writeString(webModelPhoto);
        dest.writeString(supportLongRent);
        dest.writeString(id);
        dest.writeString(standardMileage);
        dest.writeString(seatingNum);
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCasesNum() {
        return casesNum;
    }

    public String getId() {
        return id;
    }

    public String getLongRentDesc() {
        return longRentDesc;
    }

    public String getName() {
        return name;
    }

    public String getSeatingNum() {
        return seatingNum;
    }

    public String getStandardMileage() {
        return standardMileage;
    }

    public String getSupportLongRent() {
        return supportLongRent;
    }

    public String getWebModelPhoto() {
        return webModelPhoto;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCasesNum(String casesNum) {
        this.casesNum = casesNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLongRentDesc(String longRentDesc) {
        this.longRentDesc = longRentDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeatingNum(String seatingNum) {
        this.seatingNum = seatingNum;
    }

    public void setStandardMileage(String standardMileage) {
        this.standardMileage = standardMileage;
    }

    public void setSupportLongRent(String supportLongRent) {
        this.supportLongRent = supportLongRent;
    }

    public void setWebModelPhoto(String webModelPhoto) {
        this.webModelPhoto = webModelPhoto;
    }
}
