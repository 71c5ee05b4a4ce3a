/*
 * Holds a smaller set of car details than GetCarInfoByCarIdResponse and passes them between
 * Android components as a Parcelable. The details are identity and display strings, one location
 * name, two int figures and a StrategyBaseVO list. The Parcel constructor must read the nine
 * fields in the same order and with the same types that writeToParcel writes them. CREATOR is the
 * hook Android uses to rebuild an instance.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.StrategyBaseVO;

import java.util.ArrayList;

public class GetDotRecoInfoResponse implements Parcelable {

    /**
     * brandModel : 车辆型号
     * carId : 车辆ID
     * carImg : 车辆图片
     * carType : 车辆类型
     * dotName : 补能网点名称
     * km : 可跑公里数(预估)
     * soc : 电池电量百分比
     * vehiclePlateId : 车牌号
     * strategyBaseVOList : 策略列表
     */

    private String brandModel;
    private String carId;
    private String carImg;
    private String carType;
    private String dotName;
    private int km;
    private int soc;
    private String vehiclePlateId;
    /**
     * Declared as ArrayList, which matches what createTypedArrayList returns. writeTypedList
     * writes a null list as a marker, and it is read back as null.
     */
    private ArrayList<StrategyBaseVO> strategyBaseVOList;

    public GetDotRecoInfoResponse() {
    }

    /**
     * The read order mirrors writeToParcel: five strings, two ints, one string, then the list.
     * Moving any line here or there breaks that alignment.
     */
    protected GetDotRecoInfoResponse(Parcel in) {
        brandModel = in.readString();
        carId = in.readString();
        carImg = in.readString();
        carType = in.readString();
        dotName = in.readString();
        km = in.readInt();
        soc = in.readInt();
        vehiclePlateId = in.readString();
        strategyBaseVOList = in.createTypedArrayList(StrategyBaseVO.CREATOR);
    }

    public static final Creator<GetDotRecoInfoResponse> CREATOR = new Creator<GetDotRecoInfoResponse>() {
        @Override
        public GetDotRecoInfoResponse createFromParcel(Parcel in) {
            return new GetDotRecoInfoResponse(in);
        }

        @Override
        public GetDotRecoInfoResponse[] newArray(int size) {
            return new GetDotRecoInfoResponse[size];
        }
    };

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
     * Returns the stored list itself, so a caller's changes affect this object.
     */
    public ArrayList<StrategyBaseVO> getStrategyBaseVOList() {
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

    public void setStrategyBaseVOList(ArrayList<StrategyBaseVO> strategyBaseVOList) {
        this.strategyBaseVOList = strategyBaseVOList;
    }

    public void setVehiclePlateId(String vehiclePlateId) {
        this.vehiclePlateId = vehiclePlateId;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList's toString, which calls toString on each
        // StrategyBaseVO element.
        return "GetDotRecoInfoResponse{" +
                "brandModel='" + brandModel + '\'' +
                ", carId='" + carId + '\'' +
                ", carImg='" + carImg + '\'' +
                ", carType='" + carType + '\'' +
                ", dotName='" + dotName + '\'' +
                ", km=" + km +
                ", soc=" + soc +
                ", vehiclePlateId='" + vehiclePlateId + '\'' +
                ", strategyBaseVOList=" + strategyBaseVOList +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parceled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandModel);
        dest.writeString(carId);
        dest.writeString(carImg);
        dest.writeString(carType);
        dest.writeString(dotName);
        dest.writeInt(km);
        dest.writeInt(soc);
        dest.writeString(vehiclePlateId);
        dest.writeTypedList(strategyBaseVOList);
    }
}
