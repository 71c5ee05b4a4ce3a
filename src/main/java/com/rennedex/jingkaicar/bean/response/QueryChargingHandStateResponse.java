/*
 * Holds the state of one charging pile connector as a query reports it. It carries order
 * identifiers, the pile code, the station name, charging type and state with their display
 * strings, electrical readings, fees and soc as ints, and time values both raw and as strings. It
 * implements Parcelable so it can pass between Android components. writeToParcel writes 22 fields
 * in a fixed order and the Parcel constructor reads them back in the same order; that shared order
 * is the only thing tying the two together. startTime and createDate are Object fields that are
 * neither written nor read, so an instance rebuilt from a Parcel has both set to null.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @des 查询充电桩手枪状态
 */

public class QueryChargingHandStateResponse implements Parcelable {

    private String chargingType;
    private String chargingTypeStr;
    private int electricity;
    private int electricityFee;
    /**
     * endTime is an int while startTime is an Object. Nothing here converts between the two forms,
     * so only the Str fields give matching formats for both.
     */
    private int endTime;
    private String endTimeStr;
    private int infoCurrent;
    private int infoPower;
    /**
     * This is stored and parceled as a plain int. The class gives no meaning to particular values.
     */
    private int isopen;
    private String ordersId;
    private String ordersNo;
    private String passTimeStr;
    private String pileCode;
    private int serviceFee;
    private int soc;
    private int socMile;
    /**
     * startTime is not part of the parcel format. After a round trip through CREATOR it is null
     * even if it was set before.
     */
    private Object startTime;
    private String startTimeStr;
    private int state;
    private String stateStr;
    private String stationName;
    private int totalFee;
    private int voltage;
    /**
     * createDate is also left out of the parcel, and toString does not print it, so it only lives
     * as long as this in-memory instance.
     */
    private Object createDate;

    //解序列化
    protected QueryChargingHandStateResponse(Parcel in) {
        // The reads must follow writeToParcel exactly, types included: readInt where writeInt was
        // used and readString where writeString was. If electricity and electricityFee were
        // swapped on one side only, each would silently take the other's value. Swapping an int
        // read with a string read would shift every later field onto the wrong bytes.
        chargingType = in.readString();
        chargingTypeStr = in.readString();
        electricity = in.readInt();
        electricityFee = in.readInt();
        endTime = in.readInt();
        endTimeStr = in.readString();
        infoCurrent = in.readInt();
        infoPower = in.readInt();
        isopen = in.readInt();
        ordersId = in.readString();
        ordersNo = in.readString();
        passTimeStr = in.readString();
        pileCode = in.readString();
        serviceFee = in.readInt();
        soc = in.readInt();
        socMile = in.readInt();
        // startTime is skipped between socMile and startTimeStr, and the writer skips it at the
        // same spot. Keeping the two sides aligned is what makes the positions agree.
        startTimeStr = in.readString();
        state = in.readInt();
        stateStr = in.readString();
        stationName = in.readString();
        totalFee = in.readInt();
        voltage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 22 of the 24 fields. Adding a field to the parcel means adding a write here and
        // the matching read at the same position in the Parcel constructor.
        dest.writeString(chargingType);
        dest.writeString(chargingTypeStr);
        dest.writeInt(electricity);
        dest.writeInt(electricityFee);
        dest.writeInt(endTime);
        dest.writeString(endTimeStr);
        dest.writeInt(infoCurrent);
        dest.writeInt(infoPower);
        dest.writeInt(isopen);
        dest.writeString(ordersId);
        dest.writeString(ordersNo);
        dest.writeString(passTimeStr);
        dest.writeString(pileCode);
        dest.writeInt(serviceFee);
        dest.writeInt(soc);
        dest.writeInt(socMile);
        dest.writeString(startTimeStr);
        dest.writeInt(state);
        dest.writeString(stateStr);
        dest.writeString(stationName);
        dest.writeInt(totalFee);
        dest.writeInt(voltage);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds the rebuild hook by this public static final field named CREATOR. It hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<QueryChargingHandStateResponse> CREATOR = new Creator<QueryChargingHandStateResponse>() {
        @Override
        public QueryChargingHandStateResponse createFromParcel(Parcel in) {
            return new QueryChargingHandStateResponse(in);
        }

        @Override
        public QueryChargingHandStateResponse[] newArray(int size) {
            // Only allocates the array; every element is null until it is filled.
            return new QueryChargingHandStateResponse[size];
        }
    };

    public String getChargingType() {
        return chargingType;
    }

    public String getChargingTypeStr() {
        return chargingTypeStr;
    }

    public int getElectricity() {
        return electricity;
    }

    public int getElectricityFee() {
        return electricityFee;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public int getInfoCurrent() {
        return infoCurrent;
    }

    public int getInfoPower() {
        return infoPower;
    }

    public int getIsopen() {
        return isopen;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public String getPassTimeStr() {
        return passTimeStr;
    }

    public String getPileCode() {
        return pileCode;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public int getSoc() {
        return soc;
    }

    public int getSocMile() {
        return socMile;
    }

    /**
     * Returns whatever was last passed to setStartTime, with no type check. On an instance built
     * from a Parcel it is null.
     */
    public Object getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getStationName() {
        return stationName;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public int getVoltage() {
        return voltage;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setChargingType(String chargingType) {
        this.chargingType = chargingType;
    }

    public void setChargingTypeStr(String chargingTypeStr) {
        this.chargingTypeStr = chargingTypeStr;
    }

    /**
     * Accepts any Object. The value is never parceled, so it does not survive being sent through
     * an Intent or Bundle.
     */
    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public void setElectricityFee(int electricityFee) {
        this.electricityFee = electricityFee;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setInfoCurrent(int infoCurrent) {
        this.infoCurrent = infoCurrent;
    }

    public void setInfoPower(int infoPower) {
        this.infoPower = infoPower;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public void setPassTimeStr(String passTimeStr) {
        this.passTimeStr = passTimeStr;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public void setSocMile(int socMile) {
        this.socMile = socMile;
    }

    /**
     * Accepts any Object. Like createDate, this value is lost when the instance is parceled and
     * rebuilt.
     */
    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    @Override
    public String toString() {
        // Prints each field except createDate. Strings are quoted and numbers bare, and startTime
        // prints through its own toString, or as null when unset.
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
}
