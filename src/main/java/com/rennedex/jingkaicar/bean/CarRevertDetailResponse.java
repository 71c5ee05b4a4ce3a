/*
 * Holds seven strings: begin and end dot names, begin and end times, plus km, time and fee. It
 * travels between Android components as a Parcelable. The Parcel constructor and writeToParcel use
 * one shared order, endDotName first and endTime last, which is not the getter order, and they
 * must be changed together. All values are kept as text, so km and fee need parsing before any
 * arithmetic.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarRevertDetailResponse implements Parcelable {
    private String endDotName;
    private String km;
    private String time;
    private String beginTime;
    private String beginDotName;
    private String fee;
    private String endTime;

    /**
     * Reads by position only, so swapping two lines here would silently exchange values between
     * String fields instead of failing.
     */
    protected CarRevertDetailResponse(Parcel in) {
        endDotName = in.readString();
        km = in.readString();
        time = in.readString();
        beginTime = in.readString();
        beginDotName = in.readString();
        fee = in.readString();
        endTime = in.readString();
    }

    public static final Creator<CarRevertDetailResponse> CREATOR = new Creator<CarRevertDetailResponse>() {
        @Override
        public CarRevertDetailResponse createFromParcel(Parcel in) {
            return new CarRevertDetailResponse(in);
        }

        @Override
        public CarRevertDetailResponse[] newArray(int size) {
            return new CarRevertDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endDotName);
        dest.writeString(km);
        dest.writeString(time);
        dest.writeString(beginTime);
        dest.writeString(beginDotName);
        dest.writeString(fee);
        dest.writeString(endTime);
    }

    /**
     * Every field starts null until it is set.
     */
    public CarRevertDetailResponse() {

    }

    public String getBeginDotName() {
        return beginDotName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndDotName() {
        return endDotName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFee() {
        return fee;
    }

    public String getKm() {
        return km;
    }

    public String getTime() {
        return time;
    }

    public void setBeginDotName(String beginDotName) {
        this.beginDotName = beginDotName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndDotName(String endDotName) {
        this.endDotName = endDotName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
