/*
 * Holds the details of one charging order, mixing display strings with numeric readings and fees,
 * and is not Parcelable. No method derives one field from another: totalFee is stored as given and
 * is never summed from electricityFee and serviceFee, and each state code is kept apart from its
 * text. payStateStr has a getter but no setter here.
 */
package com.rennedex.jingkaicar.bean.response;

public class ChargeOrderDetailResponse {

    /**
     * Only read through its getter; no method in this class assigns it.
     */
    private String payStateStr;
    private String chargingType;
    private String chargingTypeStr;
    /**
     * The doubles electricity, electricityFee, serviceFee and totalFee are stored as given; this
     * class does no rounding and adds no units.
     */
    private double electricity;
    private double electricityFee;
    private String endTimeStr;
    private int infoCurrent;
    private int infoPower;
    private String ordersId;
    private String ordersNo;
    private String passTimeStr;
    private String pileCode;
    /**
     * Kept as an int under its snake_case name; the getter and setter copy that name.
     */
    private int remain_time;
    private double serviceFee;
    private int soc;
    private int socMile;
    private String startTimeStr;
    /**
     * state and stateStr are separate fields, and nothing keeps the code and its text in step.
     */
    private int state;
    private String stateStr;
    private String stationName;
    private double totalFee;
    private int voltage;

    public String getPayStateStr() {
        return payStateStr;
    }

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

    public double getElectricity() {
        return electricity;
    }

    public void setElectricity(double electricity) {
        this.electricity = electricity;
    }

    public double getElectricityFee() {
        return electricityFee;
    }

    /**
     * The double overload; a call with a double argument picks this one.
     */
    public void setElectricityFee(double electricityFee) {
        this.electricityFee = electricityFee;
    }

    /**
     * A call with an int argument resolves to this overload, and the value widens to double, so 5
     * is stored as 5.0 and reads back the same as setElectricityFee(5.0).
     */
    public void setElectricityFee(int electricityFee) {
        this.electricityFee = electricityFee;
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

    public int getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    /**
     * The double overload of the service fee setter.
     */
    public void setServiceFee(double serviceFee ) {
        this.serviceFee = serviceFee;
    }


    /**
     * An int argument picks this overload and widens exactly, so setServiceFee(3) stores 3.0.
     */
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

    /**
     * Returns the stored total only; it is not recomputed from the other fees.
     */
    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    @Override
    public String toString() {
        // Lists all 22 fields in declaration order, quoting strings so that a null shows as
        // 'null'.
        return "ChargeOrderDetailResponse{" +
                "payStateStr='" + payStateStr + '\'' +
                ", chargingType='" + chargingType + '\'' +
                ", chargingTypeStr='" + chargingTypeStr + '\'' +
                ", electricity=" + electricity +
                ", electricityFee=" + electricityFee +
                ", endTimeStr='" + endTimeStr + '\'' +
                ", infoCurrent=" + infoCurrent +
                ", infoPower=" + infoPower +
                ", ordersId='" + ordersId + '\'' +
                ", ordersNo='" + ordersNo + '\'' +
                ", passTimeStr='" + passTimeStr + '\'' +
                ", pileCode='" + pileCode + '\'' +
                ", remain_time=" + remain_time +
                ", serviceFee=" + serviceFee +
                ", soc=" + soc +
                ", socMile=" + socMile +
                ", startTimeStr='" + startTimeStr + '\'' +
                ", state=" + state +
                ", stateStr='" + stateStr + '\'' +
                ", stationName='" + stationName + '\'' +
                ", totalFee=" + totalFee +
                ", voltage=" + voltage +
                '}';
    }
}
