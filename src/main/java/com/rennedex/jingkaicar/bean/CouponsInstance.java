/*
 * Describes one coupon: its id, name and type, car model text, validity dates, use times, the
 * full-minus or discount terms, and the amount it takes off. It is parcelled so it can be handed
 * between screens. The Parcel constructor and writeToParcel must move the same thirteen values in
 * the same order. The two TimeObj dates are nested Parcelables, and everything else is a String
 * except the double discountAmount.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon the user holds. type "mj" is a full-minus coupon (fullAmount, minusAmount); any other
 * type is a discount (discount, discountLimit). discountAmount is what it takes off an order.
 */
public class CouponsInstance implements Parcelable {

    private String id;
    private String name;
    private String type;
    private String carModelIntro;
    /**
     * The validity start and end are structured TimeObj dates, while useStartTime and useEndTime
     * below are plain strings.
     */
    private TimeObj validStartTime;
    private TimeObj validEndTime;
    private String useStartTime;
    private String useEndTime;
    /**
     * Full-minus terms are kept as strings. They only mean something when type is "mj".
     */
    private String fullAmount;
    private String minusAmount;
    /**
     * Discount terms are used by the other coupon types. They are strings, so any arithmetic needs
     * parsing first.
     */
    private String discount;
    private String discountLimit;
    /**
     * The only numeric money field. It is written and read with writeDouble and readDouble, as the
     * last value in the parcel.
     */
    private double discountAmount;

    public CouponsInstance() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Inserting a field on one
     * side only shifts every later value into the wrong field.
     */
    protected CouponsInstance(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
        carModelIntro = in.readString();
        // readParcelable needs TimeObj's class loader to rebuild the nested date. A null date
        // written by writeParcelable comes back as null.
        validStartTime = in.readParcelable(TimeObj.class.getClassLoader());
        validEndTime = in.readParcelable(TimeObj.class.getClassLoader());
        useStartTime = in.readString();
        useEndTime = in.readString();
        fullAmount = in.readString();
        minusAmount = in.readString();
        discount = in.readString();
        discountLimit = in.readString();
        discountAmount = in.readDouble();
    }

    public static final Creator<CouponsInstance> CREATOR = new Creator<CouponsInstance>() {
        @Override
        public CouponsInstance createFromParcel(Parcel in) {
            return new CouponsInstance(in);
        }

        @Override
        public CouponsInstance[] newArray(int size) {
            return new CouponsInstance[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarModelIntro() {
        return carModelIntro;
    }

    public void setCarModelIntro(String carModelIntro) {
        this.carModelIntro = carModelIntro;
    }

    public TimeObj getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(TimeObj validStartTime) {
        this.validStartTime = validStartTime;
    }

    public TimeObj getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(TimeObj validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getMinusAmount() {
        return minusAmount;
    }

    public void setMinusAmount(String minusAmount) {
        this.minusAmount = minusAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountLimit() {
        return discountLimit;
    }

    public void setDiscountLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(carModelIntro);
        // The flags given to this method are passed down to the nested TimeObj writes.
        dest.writeParcelable(validStartTime, flags);
        dest.writeParcelable(validEndTime, flags);
        dest.writeString(useStartTime);
        dest.writeString(useEndTime);
        dest.writeString(fullAmount);
        dest.writeString(minusAmount);
        dest.writeString(discount);
        dest.writeString(discountLimit);
        // Written last as a double, matching the readDouble at the end of the constructor.
        dest.writeDouble(discountAmount);
    }
}
