/*
 * Holds an order's mileage as a number and its usage duration as ready-formatted text, with a
 * toString that prints both.
 */
package com.rennedex.jingkaicar.bean;

/**
 * 订单详情
 */

public class AppOrdersDetail {
    private double mileage;//里程数
    /**
     * Kept as a String, so no duration arithmetic is possible from this field.
     */
    private String useTimeStr; //用车时长
    public double getMileage() {
        return mileage;
    }

    public String getUseTimeStr() {
        return useTimeStr;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }

    @Override
    public String toString() {
        return "AppOrdersDetail{" +
                "mileage=" + mileage +
                ", useTimeStr='" + useTimeStr + '\'' +
                '}';
    }
}
