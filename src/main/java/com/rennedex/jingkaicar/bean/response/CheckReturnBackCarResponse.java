/*
 * Holds the return-car check values: a StrtgInfo object, a distance as a double, and fee, balance
 * and time values as strings, along with a start time and start dot name. It is not Parcelable,
 * and the setters store values without parsing or checks, so numeric-looking strings stay text.
 */
package com.rennedex.jingkaicar.bean.response;

import com.rennedex.jingkaicar.bean.StrtgInfo;

public class CheckReturnBackCarResponse {

    /**
     * The nested StrtgInfo object is held by reference; the getter returns that same object.
     */
    private StrtgInfo strtgInfo;
    private double km;
    /**
     * Kept as a String, like balance, so the caller must parse it before doing arithmetic.
     */
    private String payfee;
    private String datetime;
    private String time;
    private String balance;
    private String beginTime;
    private String beginDotName;

    public String getBeginDotName() {
        return beginDotName;
    }

    public void setBeginDotName(String beginDotName) {
        this.beginDotName = beginDotName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public StrtgInfo getStrtgInfo() {
        return strtgInfo;
    }

    public double getKm() {
        return km;
    }

    public String getPayfee() {
        return payfee;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getTime() {
        return time;
    }

    public String getBalance() {
        return balance;
    }

    public void setStrtgInfo(StrtgInfo strtgInfo) {
        this.strtgInfo = strtgInfo;
    }

    public void setKm(double km) {
        this.km = km;
    }

    public void setPayfee(String payfee) {
        this.payfee = payfee;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        // Prints six of the eight fields, and beginTime and beginDotName do not appear in the
        // output; strtgInfo is printed by concatenation, so null shows as null.
        return "CheckReturnBackCarResponse{" +
                "strtgInfo=" + strtgInfo +
                ", km=" + km +
                ", payfee='" + payfee + '\'' +
                ", datetime='" + datetime + '\'' +
                ", time='" + time + '\'' +
                ", balance='" + balance + '\'' +
                '}';
    }
}
