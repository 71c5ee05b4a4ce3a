/*
 * Carries one page of charging-order records with three paging counters, all as plain mutable
 * fields with a getter and a setter each. No method computes or checks anything: the counters are
 * not compared with the size of data, and each DataBean stores whatever its setters receive. Ints
 * start at 0 and doubles at 0.0, while strings and the list stay null until set, so callers must
 * handle a null data list and null text fields.
 */
package com.rennedex.jingkaicar.bean.response;

import java.util.List;

public class QueryChargingOrdersListResponse {

    /**
     * The three counters are independent ints. Nothing here keeps currentPage at or below
     * totalPages, or ties totalRows to the number of entries in data.
     */
    private int currentPage;
    private int totalPages;
    private int totalRows;
    private List<DataBean> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being a static nested class, a DataBean holds no link to an enclosing response and can be
     * built and passed around on its own; each instance is one order record.
     */
    public static class DataBean {

        private String chargingType;
        private String csCarNo;
        private String csOrdersNo;
        /**
         * electricity, electricityFee, serviceFee and totalFee are separate doubles. totalFee is
         * never computed from the two fees here, so fees of 1.2 and 0.3 need not match the stored
         * total. Double arithmetic on such amounts can also show rounding, for example 0.1 + 0.2
         * giving 0.30000000000000004.
         */
        private double electricity;
        private double electricityFee;
        /**
         * Start, end and pass times are kept as unparsed strings, so any date arithmetic needs
         * parsing first.
         */
        private String endTimeStr;
        /**
         * isNeedPay is text, not a boolean, so a check on it must compare strings with equals
         * rather than ==.
         */
        private String isNeedPay;
        private String ordersId;
        private String ordersNo;
        private String passTimeStr;
        /**
         * payState and payStateStr are set independently, and no code keeps the label matching the
         * number; the same holds for state and stateStr.
         */
        private int payState;
        private String payStateStr;
        private String pileCode;
        private double serviceFee;
        private String startTimeStr;
        private int state;
        private String stateStr;
        private String stationName;
        private double totalFee;

        public String getChargingType() {
            return chargingType;
        }

        public void setChargingType(String chargingType) {
            this.chargingType = chargingType;
        }

        public String getCsCarNo() {
            return csCarNo;
        }

        public void setCsCarNo(String csCarNo) {
            this.csCarNo = csCarNo;
        }

        public String getCsOrdersNo() {
            return csOrdersNo;
        }

        public void setCsOrdersNo(String csOrdersNo) {
            this.csOrdersNo = csOrdersNo;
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

        public void setElectricityFee(double electricityFee) {
            this.electricityFee = electricityFee;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public String getIsNeedPay() {
            return isNeedPay;
        }

        public void setIsNeedPay(String isNeedPay) {
            this.isNeedPay = isNeedPay;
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

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public String getPayStateStr() {
            return payStateStr;
        }

        public void setPayStateStr(String payStateStr) {
            this.payStateStr = payStateStr;
        }

        public String getPileCode() {
            return pileCode;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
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

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }
    }
}
