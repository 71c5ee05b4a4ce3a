/*
 * Holds one charging order as a query returns it. It carries identifiers, the pile and station
 * names, charging type and state with display strings, electrical readings, fees, soc and
 * remain_time as ints, and three time values typed as the nested empty beans. Only startTime and
 * endTime also have a preformatted string; createDate has none. Unlike the connector-state class,
 * it is not Parcelable, it adds remain_time and drops isopen, and its time fields use the nested
 * bean types instead of Object or int. The class has accessors only, and nothing is derived from
 * the fields.
 */
package com.rennedex.jingkaicar.bean.response;

/**
 * @des 查询充电订单
 */

public class QueryChargingOrderResponse {

    private String chargingType;
    private String chargingTypeStr;
    /**
     * CreateDateBean declares no members, so through this type only whether the field is null can
     * be read. No date value comes with it.
     */
    private CreateDateBean createDate;
    private int electricity;
    private int electricityFee;
    /**
     * endTime also has an empty type, so the end time as text comes only from endTimeStr.
     */
    private EndTimeBean endTime;
    private String endTimeStr;
    private int infoCurrent;
    private int infoPower;
    private String ordersId;
    private String ordersNo;
    private String passTimeStr;
    private String pileCode;
    /**
     * The underscore is kept in the accessors, getRemain_time and setRemain_time. The value is an
     * int that reads 0 when unset.
     */
    private int remain_time;
    private int serviceFee;
    private int soc;
    private int socMile;
    /**
     * startTime likewise carries no readable data of its own, so startTimeStr is the usable form
     * of the start time.
     */
    private StartTimeBean startTime;
    private String startTimeStr;
    private int state;
    private String stateStr;
    private String stationName;
    /**
     * totalFee, electricityFee and serviceFee are separate ints. The class does not check that the
     * total equals the parts.
     */
    private int totalFee;
    private int voltage;

    public String getChargingType() {
        return chargingType;
    }

    public String getChargingTypeStr() {
        return chargingTypeStr;
    }

    public CreateDateBean getCreateDate() {
        return createDate;
    }

    public int getElectricity() {
        return electricity;
    }

    public int getElectricityFee() {
        return electricityFee;
    }

    public EndTimeBean getEndTime() {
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

    public int getRemain_time() {
        return remain_time;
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

    public StartTimeBean getStartTime() {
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

    public void setChargingType(String chargingType) {
        this.chargingType = chargingType;
    }

    public void setChargingTypeStr(String chargingTypeStr) {
        this.chargingTypeStr = chargingTypeStr;
    }

    public void setCreateDate(CreateDateBean createDate) {
        this.createDate = createDate;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public void setElectricityFee(int electricityFee) {
        this.electricityFee = electricityFee;
    }

    public void setEndTime(EndTimeBean endTime) {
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

    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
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

    public void setStartTime(StartTimeBean startTime) {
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
        // The three bean fields print through Object's default toString, because the nested
        // classes don't override it. A set createDate shows as
        // QueryChargingOrderResponse$CreateDateBean@ followed by a hex hash, and an unset one
        // shows as null.
        return "QueryChargingOrderResponse{" +
                "chargingType='" + chargingType + '\'' +
                ", chargingTypeStr='" + chargingTypeStr + '\'' +
                ", createDate=" + createDate +
                ", electricity=" + electricity +
                ", electricityFee=" + electricityFee +
                ", endTime=" + endTime +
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
                ", startTime=" + startTime +
                ", startTimeStr='" + startTimeStr + '\'' +
                ", state=" + state +
                ", stateStr='" + stateStr + '\'' +
                ", stationName='" + stationName + '\'' +
                ", totalFee=" + totalFee +
                ", voltage=" + voltage +
                '}';
    }

    /**
     * This class declares no members. Because it is static, it can be instantiated without an
     * outer QueryChargingOrderResponse.
     */
    public static class CreateDateBean {
    }

    /**
     * Also declares no members; instances differ only by identity.
     */
    public static class EndTimeBean {
    }

    /**
     * Also declares no members; instances differ only by identity.
     */
    public static class StartTimeBean {
    }
}
