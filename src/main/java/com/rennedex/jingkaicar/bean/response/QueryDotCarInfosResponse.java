/*
 * Describes one car entry: text details, two doubles named km and soc, a list of StrategyBaseVO
 * entries and a plate string. The class is Parcelable, and its only declared constructor is the
 * protected Parcel one, so there is no public no-argument constructor. Code outside the package
 * and its subclasses gets instances from CREATOR. writeToParcel and the constructor walk the nine
 * fields in one fixed order, which is the format contract between them.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.StrategyBaseVO;

import java.util.ArrayList;

public class QueryDotCarInfosResponse implements Parcelable {

    private String brandModel;
    private String carId;
    private String carImg;
    private String carType;
    private String dotName;
    private double km;
    private double soc;
    private ArrayList<StrategyBaseVO> strategyBaseVOList;
    private String vehiclePlateId;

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

    /**
     * Prints every field, with strings in single quotes, so a null carId shows as carId='null'.
     * The strategy list prints through each StrategyBaseVO's own toString.
     */
    @Override
    public String toString() {
        return "QueryDotCarInfosResponse{" +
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

    /**
     * Reads fields in the same order writeToParcel writes them: five strings, two doubles, the
     * typed list, then the plate string. A new field must go in at the same position in both
     * methods, or every later read is shifted.
     */
    protected QueryDotCarInfosResponse(Parcel in) {
        brandModel = in.readString();
        carId = in.readString();
        carImg = in.readString();
        carType = in.readString();
        dotName = in.readString();
        km = in.readDouble();
        soc = in.readDouble();
        // Uses StrategyBaseVO.CREATOR to rebuild each element; a list written as null is read back
        // as null.
        strategyBaseVOList = in.createTypedArrayList(StrategyBaseVO.CREATOR);
        vehiclePlateId = in.readString();
    }

    public static final Creator<QueryDotCarInfosResponse> CREATOR = new Creator<QueryDotCarInfosResponse>() {
        @Override
        public QueryDotCarInfosResponse createFromParcel(Parcel in) {
            return new QueryDotCarInfosResponse(in);
        }

        @Override
        public QueryDotCarInfosResponse[] newArray(int size) {
            return new QueryDotCarInfosResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(brandModel);
        parcel.writeString(carId);
        parcel.writeString(carImg);
        parcel.writeString(carType);
        parcel.writeString(dotName);
        parcel.writeDouble(km);
        parcel.writeDouble(soc);
        // writeTypedList writes each element through its own writeToParcel, which is why the read
        // side needs StrategyBaseVO's CREATOR.
        parcel.writeTypedList(strategyBaseVOList);
        parcel.writeString(vehiclePlateId);
    }
}
