/*
 * Holds one response record of twenty-three fields and passes it between Android components as a
 * Parcel. Callers can fill it through the no-argument constructor and setters. It can also be
 * rebuilt through CREATOR, which hands the Parcel to the protected constructor. writeToParcel and
 * that constructor form a pair: thirteen ints and ten strings go out and come back in one fixed
 * sequence. Nothing in the stream names a value, so the two lists must always change together.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain mutable holder with no validation. Setters accept any value, including null strings and
 * negative numbers, and getters return exactly what was stored.
 */
public class StartChargingResponse implements Parcelable{

    /**
     * chargingType and chargingTypeStr are separate fields. Setting one leaves the other
     * unchanged, and nothing here keeps the two in step.
     */
    private String chargingType;
    private String chargingTypeStr;
    /**
     * The amount fields electricity, electricityFee, serviceFee and totalFee are ints, so they
     * hold whole numbers only. totalFee is stored as given and is not summed from electricityFee
     * and serviceFee.
     */
    private int electricity;
    private int electricityFee;
    /**
     * endTime (int) and endTimeStr (String) are held apart. No method derives one from the other,
     * so each needs its own setter call.
     */
    private int endTime;
    private String endTimeStr;
    private int infoCurrent;
    private int infoPower;
    private int isopen;
    private String ordersId;
    private String ordersNo;
    private String passTimeStr;
    private String pileCode;
    private int serviceFee;
    private int soc;
    private int socMile;
    /**
     * startTime and startTimeStr are independent in the same way: updating the int does not
     * refresh the text.
     */
    private int startTime;
    private String startTimeStr;
    /**
     * state and stateStr are not linked either. A caller that changes state must set stateStr
     * itself if the two should agree.
     */
    private int state;
    private String stateStr;
    private String stationName;
    private int totalFee;
    private int voltage;

    public String getChargingType() {
        return chargingType;
    }

    public void setChargingType(String chargingType) {
        this.chargingType = chargingType;
    }

    public String getChargingTypeStr() {
        return chargingTypeStr;
    }

    public void setChargingTypeStr(String chargingTypeStr) {
        this.chargingTypeStr = chargingTypeStr;
    }

    public int getElectricity() {
        return electricity;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public int getElectricityFee() {
        return electricityFee;
    }

    public void setElectricityFee(int electricityFee) {
        this.electricityFee = electricityFee;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public int getInfoCurrent() {
        return infoCurrent;
    }

    public void setInfoCurrent(int infoCurrent) {
        this.infoCurrent = infoCurrent;
    }

    public int getInfoPower() {
        return infoPower;
    }

    public void setInfoPower(int infoPower) {
        this.infoPower = infoPower;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public String getPassTimeStr() {
        return passTimeStr;
    }

    public void setPassTimeStr(String passTimeStr) {
        this.passTimeStr = passTimeStr;
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getSoc() {
        return soc;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public int getSocMile() {
        return socMile;
    }

    public void setSocMile(int socMile) {
        this.socMile = socMile;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }



    /**
     * Leaves every int at 0 and every String null until setters run. A 0 read back can therefore
     * also mean the value was never set.
     */
    public StartChargingResponse() {
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not. A never-set object prints
        // values such as chargingType='null' and soc=0.
        return "StartChargingResponse{" +
                "chargingType='" + chargingType + '\'' +
                ", chargingTypeStr='" + chargingTypeStr + '\'' +
                ", electricity=" + electricity +
                ", electricityFee=" + electricityFee +
                ", endTime=" + endTime +
                ", endTimeStr='" + endTimeStr + '\'' +
                ", infoCurrent=" + infoCurrent +
                ", infoPower=" + infoPower +
                ", isopen=" + isopen +
                ", ordersId='" + ordersId + '\'' +
                ", ordersNo='" + ordersNo + '\'' +
                ", passTimeStr='" + passTimeStr + '\'' +
                ", pileCode='" + pileCode + '\'' +
                ", serviceFee=" + serviceFee +
                ", soc=" + soc +
                ", socMile=" + socMile +
                ", startTime=" + startTime +
                ", startTimeStr='" + startTimeStr + '\'' +
                ", state=" + state +
                ", stateStr='" + stateStr + '\'' +
                ", stationName='" + stationName + '\'' +
                ", totalFee=" + totalFee +
                ", voltage=" + voltage +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the flattened form carries no
        // special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence of writes is the wire format, starting with two strings, then three ints,
        // and so on down to voltage. Swapping two writes of the same type silently swaps their
        // values, and a type mismatch misreads everything after it. writeString records null, so
        // null strings survive the trip.
        parcel.writeString(this.chargingType);
        parcel.writeString(this.chargingTypeStr);
        parcel.writeInt(this.electricity);
        parcel.writeInt(this.electricityFee);
        parcel.writeInt(this.endTime);
        parcel.writeString(this.endTimeStr);
        parcel.writeInt(this.infoCurrent);
        parcel.writeInt(this.infoPower);
        parcel.writeInt(this.isopen);
        parcel.writeString(this.ordersId);
        parcel.writeString(this.ordersNo);
        parcel.writeString(this.passTimeStr);
        parcel.writeString(this.pileCode);
        parcel.writeInt(this.serviceFee);
        parcel.writeInt(this.soc);
        parcel.writeInt(this.socMile);
        parcel.writeInt(this.startTime);
        parcel.writeString(this.startTimeStr);
        parcel.writeInt(this.state);
        parcel.writeString(this.stateStr);
        parcel.writeString(this.stationName);
        parcel.writeInt(this.totalFee);
        parcel.writeInt(this.voltage);
    }

    protected StartChargingResponse(Parcel in) {
        // Must mirror writeToParcel step for step. Each read consumes the next value in the
        // stream, so dropping one read shifts every later field.
        this.chargingType = in.readString();
        this.chargingTypeStr = in.readString();
        this.electricity = in.readInt();
        this.electricityFee = in.readInt();
        this.endTime = in.readInt();
        this.endTimeStr = in.readString();
        this.infoCurrent = in.readInt();
        this.infoPower = in.readInt();
        this.isopen = in.readInt();
        this.ordersId = in.readString();
        this.ordersNo = in.readString();
        this.passTimeStr = in.readString();
        this.pileCode = in.readString();
        this.serviceFee = in.readInt();
        this.soc = in.readInt();
        this.socMile = in.readInt();
        this.startTime = in.readInt();
        this.startTimeStr = in.readString();
        this.state = in.readInt();
        this.stateStr = in.readString();
        this.stationName = in.readString();
        this.totalFee = in.readInt();
        this.voltage = in.readInt();
    }

    /**
     * Android finds this public static final field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<StartChargingResponse> CREATOR = new Creator<StartChargingResponse>() {
        @Override
        public StartChargingResponse createFromParcel(Parcel source) {
            return new StartChargingResponse(source);
        }

        @Override
        public StartChargingResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when
            // reading typed arrays.
            return new StartChargingResponse[size];
        }
    };
}
