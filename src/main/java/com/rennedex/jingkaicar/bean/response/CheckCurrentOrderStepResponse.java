/*
 * Holds the current order's step data, which includes a location with name, address and
 * coordinates, car and plate details, a remaining time and a long-rent flag. It carries these
 * across component boundaries as a Parcelable. The boolean has no direct Parcel form, so it is
 * stored as a byte at the end of the layout. Objects come either from the no-arg constructor
 * followed by the setters, or from CREATOR reading a Parcel.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckCurrentOrderStepResponse implements Parcelable {

    private String address;
    private String carImg;
    private String dotId;
    private double dotLat;
    private double dotLng;
    private String dotName;
    private int isPrePay;
    private String ordersId;
    private String plateNumber;
    private int timeRemaining;
    /**
     * Its getter is isLongRentOrder() and its setter is setLongRentOrder, following the boolean
     * getter style instead of the field name.
     */
    private boolean isLongRentOrder;

    /**
     * Leaves the strings null, the numbers 0 and the flag false.
     */
    public CheckCurrentOrderStepResponse() {

    }

    /**
     * Reads must follow writeToParcel exactly: three strings, two doubles, a string, an int, two
     * strings, an int, then a byte.
     */
    protected CheckCurrentOrderStepResponse(Parcel in) {
        address = in.readString();
        carImg = in.readString();
        dotId = in.readString();
        dotLat = in.readDouble();
        dotLng = in.readDouble();
        dotName = in.readString();
        isPrePay = in.readInt();
        ordersId = in.readString();
        plateNumber = in.readString();
        timeRemaining = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isLongRentOrder = in.readByte() != 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; the framework finds it by the
     * CREATOR name.
     */
    public static final Creator<CheckCurrentOrderStepResponse> CREATOR = new Creator<CheckCurrentOrderStepResponse>() {
        @Override
        public CheckCurrentOrderStepResponse createFromParcel(Parcel in) {
            return new CheckCurrentOrderStepResponse(in);
        }

        @Override
        public CheckCurrentOrderStepResponse[] newArray(int size) {
            return new CheckCurrentOrderStepResponse[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getDotId() {
        return dotId;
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

    /**
     * Returns the raw int; this class gives no meaning to particular values.
     */
    public int getIsPrePay() {
        return isPrePay;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public boolean isLongRentOrder() {
        return isLongRentOrder;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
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

    public void setIsPrePay(int isPrePay) {
        this.isPrePay = isPrePay;
    }

    /**
     * No this prefix is needed because the parameter name differs from the field name.
     */
    public void setLongRentOrder(boolean longRentOrder) {
        isLongRentOrder = longRentOrder;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same order as the Parcel constructor; adding a field means appending it to
     * both methods in the same place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(carImg);
        dest.writeString(dotId);
        dest.writeDouble(dotLat);
        dest.writeDouble(dotLng);
        dest.writeString(dotName);
        dest.writeInt(isPrePay);
        dest.writeString(ordersId);
        dest.writeString(plateNumber);
        dest.writeInt(timeRemaining);
        // Encodes true as 1 and false as 0.
        dest.writeByte((byte) (isLongRentOrder ? 1 : 0));
    }
}
