/*
 * Holds one car's details and passes the whole object between Android components as a Parcelable.
 * The details are identity and display strings, the car's own lat and lng, a second named location
 * with its own dotLat and dotLng, several int figures, and a list of StrategyBaseVO entries. The
 * Parcel constructor and writeToParcel are a pair: they must handle the eighteen fields in exactly
 * the same order and with the same types. CREATOR is the static hook Android uses to rebuild an
 * instance from a Parcel.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.StrategyBaseVO;

import java.util.List;

/**
 * "brandModel":"车辆型号",
 * "carId":"车辆ID",
 * "carImg":"车辆图片",
 * "carType":"车辆类型",
 * "casesNum": 案件数
 * "companyOfficialName":"租赁公司",
 * "dotAddress":"补能网点地址",
 * "dotLat":"网点纬度",
 * "dotLng":"网点经度",
 * "dotName":"补能网点名称",
 * "km":可跑公里数(预估),
 * "lat":"纬度",
 * "lng":"经度",
 * "ordersSubmitDistance":"下单距离",
 * "seatingNum":"载客人数",
 * "soc":"电池电量百分比",
 * "vehiclePlateId":"车牌号",
 * "strategyBaseVOList": 策略列表
 */
public class GetCarInfoByCarIdResponse implements Parcelable {

    private String brandModel;
    private String carId;
    private String carImg;
    private String carType;
    /**
     * casesNum, km, ordersSubmitDistance, seatingNum and soc are ints, written with writeInt and
     * read with readInt, so no fractional value can be stored or carried across the Parcel.
     */
    private int casesNum;
    private String companyOfficialName;
    private String dotAddress;
    /**
     * Coordinates are doubles and go through writeDouble and readDouble, so their full precision
     * survives the round trip.
     */
    private double dotLat;
    private double dotLng;
    private String dotName;
    private int km;
    private double lat;
    private double lng;
    private int ordersSubmitDistance;
    private int seatingNum;
    private int soc;
    private String vehiclePlateId;
    /**
     * This list is parceled with writeTypedList, so a null list is written as a marker and comes
     * back as null, not as an empty list.
     */
    private List<StrategyBaseVO> strategyBaseVOList;

    /**
     * The no-arg constructor leaves every String and the list null and every number zero until the
     * setters run.
     */
    public GetCarInfoByCarIdResponse() {
    }

    /**
     * Reads values in the order writeToParcel wrote them. Parcel values carry no names, so if the
     * two orders differ, one field's bytes land in another. For example, reading lat before dotLng
     * would shift every double after it.
     */
    protected GetCarInfoByCarIdResponse(Parcel in) {
        brandModel = in.readString();
        carId = in.readString();
        carImg = in.readString();
        carType = in.readString();
        casesNum = in.readInt();
        companyOfficialName = in.readString();
        dotAddress = in.readString();
        dotLat = in.readDouble();
        dotLng = in.readDouble();
        dotName = in.readString();
        km = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        ordersSubmitDistance = in.readInt();
        seatingNum = in.readInt();
        soc = in.readInt();
        vehiclePlateId = in.readString();
        // Each element is rebuilt through StrategyBaseVO.CREATOR, so StrategyBaseVO must be
        // Parcelable and keep its own read and write order matched.
        strategyBaseVOList = in.createTypedArrayList(StrategyBaseVO.CREATOR);
    }

    /**
     * Android finds this field by name when unmarshalling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Creator<GetCarInfoByCarIdResponse> CREATOR = new Creator<GetCarInfoByCarIdResponse>() {
        @Override
        public GetCarInfoByCarIdResponse createFromParcel(Parcel in) {
            return new GetCarInfoByCarIdResponse(in);
        }

        @Override
        public GetCarInfoByCarIdResponse[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new GetCarInfoByCarIdResponse[size];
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

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object.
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

    public void setStrategyBaseVOList(List<StrategyBaseVO> strategyBaseVOList) {
        this.strategyBaseVOList = strategyBaseVOList;
    }

    public void setVehiclePlateId(String vehiclePlateId) {
        this.vehiclePlateId = vehiclePlateId;
    }

    @Override
    public int describeContents() {
        // Zero means none of the parceled contents need special handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandModel);
        dest.writeString(carId);
        dest.writeString(carImg);
        dest.writeString(carType);
        dest.writeInt(casesNum);
        dest.writeString(companyOfficialName);
        dest.writeString(dotAddress);
        dest.writeDouble(dotLat);
        dest.writeDouble(dotLng);
        dest.writeString(dotName);
        dest.writeInt(km);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(ordersSubmitDistance);
        dest.writeInt(seatingNum);
        dest.writeInt(soc);
        dest.writeString(vehiclePlateId);
        dest.writeTypedList(strategyBaseVOList);
    }
}
