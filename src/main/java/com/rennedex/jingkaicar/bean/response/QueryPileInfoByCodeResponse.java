/*
 * Holds the details of one pile looked up by code: five int flags, identifiers and labels as
 * strings, power as a double, voltage and siteFee as strings, and a list of StrategyBean entries.
 * Unlike several sibling responses it does not implement Parcelable, so it cannot be put into a
 * Bundle as one. All members are plain storage, and toString renders the whole object, including
 * each StrategyBean.
 */
package com.rennedex.jingkaicar.bean.response;

import java.util.List;

public class QueryPileInfoByCodeResponse {

    /**
     * connection, galvanic, ishave, isopen and isOpenUp are plain ints with no meaning attached in
     * this class. isopen and isOpenUp are separate fields whose names differ only in letter case,
     * so setIsopen and setIsOpenUp must not be mixed up.
     */
    private int connection;
    private int galvanic;
    private int ishave;
    private int isopen;
    private int isOpenUp;
    private String parkNo;
    private String pileCode;
    private String pileId;
    private String pileName;
    /**
     * pileState and pileStateStr, like pileType and pileTypeStr, are two independent strings;
     * nothing here derives the Str label from the other value.
     */
    private String pileState;
    private String pileStateStr;
    private String pileType;
    private String pileTypeStr;
    /**
     * power is numeric while voltage and siteFee are text, so any arithmetic with voltage or
     * siteFee needs parsing first.
     */
    private double power;
    private String siteFee;
    private String voltage;
    private List<StrategyBean> strategy;

    public int getConnection() {
        return connection;
    }

    public void setConnection(int connection) {
        this.connection = connection;
    }

    public int getGalvanic() {
        return galvanic;
    }

    public void setGalvanic(int galvanic) {
        this.galvanic = galvanic;
    }

    public int getIshave() {
        return ishave;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public int getIsOpenUp() {
        return isOpenUp;
    }

    public void setIsOpenUp(int isOpenUp) {
        this.isOpenUp = isOpenUp;
    }

    public String getParkNo() {
        return parkNo;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public String getPileId() {
        return pileId;
    }

    public void setPileId(String pileId) {
        this.pileId = pileId;
    }

    public String getPileName() {
        return pileName;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public String getPileState() {
        return pileState;
    }

    public void setPileState(String pileState) {
        this.pileState = pileState;
    }

    public String getPileStateStr() {
        return pileStateStr;
    }

    public void setPileStateStr(String pileStateStr) {
        this.pileStateStr = pileStateStr;
    }

    public String getPileType() {
        return pileType;
    }

    public void setPileType(String pileType) {
        this.pileType = pileType;
    }

    public String getPileTypeStr() {
        return pileTypeStr;
    }

    public void setPileTypeStr(String pileTypeStr) {
        this.pileTypeStr = pileTypeStr;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public String getSiteFee() {
        return siteFee;
    }

    public void setSiteFee(String siteFee) {
        this.siteFee = siteFee;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setStrategy is called.
     */
    public List<StrategyBean> getStrategy() {
        return strategy;
    }

    public void setStrategy(List<StrategyBean> strategy) {
        this.strategy = strategy;
    }

    @Override
    public String toString() {
        // Builds one line. With a null strategy the tail reads strategy=null, and a one-entry list
        // prints as strategy=[StrategyBean{...}] through the nested toString. String fields are
        // quoted, so a null pileName appears as pileName='null'.
        return "QueryPileInfoByCodeResponse{" +
                "connection=" + connection +
                ", galvanic=" + galvanic +
                ", ishave=" + ishave +
                ", isopen=" + isopen +
                ", isOpenUp=" + isOpenUp +
                ", parkNo='" + parkNo + '\'' +
                ", pileCode='" + pileCode + '\'' +
                ", pileId='" + pileId + '\'' +
                ", pileName='" + pileName + '\'' +
                ", pileState='" + pileState + '\'' +
                ", pileStateStr='" + pileStateStr + '\'' +
                ", pileType='" + pileType + '\'' +
                ", pileTypeStr='" + pileTypeStr + '\'' +
                ", power=" + power +
                ", siteFee='" + siteFee + '\'' +
                ", voltage='" + voltage + '\'' +
                ", strategy=" + strategy +
                '}';
    }

    /**
     * One strategy entry, with start and end times as strings and serviceFee and toFee as doubles.
     * Nothing checks that startTime comes before endTime or that entries in the list do not
     * overlap, and the times are never parsed here.
     */
    public static class StrategyBean {

        private String endTime;
        private double serviceFee;
        private String startTime;
        private double toFee;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public double getToFee() {
            return toFee;
        }

        public void setToFee(double toFee) {
            this.toFee = toFee;
        }

        @Override
        public String toString() {
            // For example, startTime "08:00", endTime "12:00", serviceFee 0.5 and toFee 1.2 print
            // as StrategyBean{endTime='12:00', serviceFee=0.5, startTime='08:00', toFee=1.2}, with
            // endTime first as written here.
            return "StrategyBean{" +
                    "endTime='" + endTime + '\'' +
                    ", serviceFee=" + serviceFee +
                    ", startTime='" + startTime + '\'' +
                    ", toFee=" + toFee +
                    '}';
        }
    }
}
