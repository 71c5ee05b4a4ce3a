/*
 * Holds one fee line of an order and carries it between Android components as a Parcel. The Parcel
 * constructor and writeToParcel handle the same fifteen fields in the same order: first the nested
 * ts object, then a fixed mix of strings, doubles and ints. CREATOR hands each incoming parcel to
 * that constructor. Everything else is getters and setters with no checks, plus a toString that
 * prints every field.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrdersFeeItem implements Parcelable {

    /**
     * Nested TimeObj is parcelled as its own Parcelable, so it may be null and is rebuilt with
     * TimeObj's class loader.
     */
    private TimeObj ts;
    private String bizId;
    private String calculate;
    private String feeName;
    private double feePrice;
    private String id;
    /**
     * isFinish, isPaid and isValid are ints rather than booleans, and nothing in this class limits
     * their values.
     */
    private int isFinish;
    private int isPaid;
    private int isValid;
    private double keyValue;
    private String orderDetailId;
    private String orderId;
    private int payType;
    private String token;
    private int type;

    public OrdersFeeItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel stores no field names,
     * so changing the order, or adding or removing a field on one side only, shifts every later
     * read and gives wrong values instead of an error.
     */
    protected OrdersFeeItem(Parcel in) {
        // The class loader is passed so the Parcel can find TimeObj when the item is unparcelled
        // where the default loader does not know app classes.
        ts = in.readParcelable(TimeObj.class.getClassLoader());
        bizId = in.readString();
        calculate = in.readString();
        feeName = in.readString();
        feePrice = in.readDouble();
        id = in.readString();
        isFinish = in.readInt();
        isPaid = in.readInt();
        isValid = in.readInt();
        keyValue = in.readDouble();
        orderDetailId = in.readString();
        orderId = in.readString();
        payType = in.readInt();
        token = in.readString();
        type = in.readInt();
    }

    /**
     * Required by Parcelable: Android looks up this static field by name to rebuild single items
     * and arrays of items from a Parcel.
     */
    public static final Creator<OrdersFeeItem> CREATOR = new Creator<OrdersFeeItem>() {
        @Override
        public OrdersFeeItem createFromParcel(Parcel in) {
            return new OrdersFeeItem(in);
        }

        @Override
        public OrdersFeeItem[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new OrdersFeeItem[size];
        }
    };

    public String getBizId() {
        return bizId;
    }

    public String getCalculate() {
        return calculate;
    }

    public String getFeeName() {
        return feeName;
    }

    public double getFeePrice() {
        return feePrice;
    }

    public String getId() {
        return id;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsValid() {
        return isValid;
    }

    public double getKeyValue() {
        return keyValue;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public TimeObj getTs() {
        return ts;
    }

    public int getType() {
        return type;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCalculate(String calculate) {
        this.calculate = calculate;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setFeePrice(double feePrice) {
        this.feePrice = feePrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setKeyValue(double keyValue) {
        this.keyValue = keyValue;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(TimeObj ts) {
        this.ts = ts;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null' while a
        // numeric field prints bare, for example feePrice=0.0.
        return "OrdersFeeItem{" +
                "ts=" + ts +
                ", bizId='" + bizId + '\'' +
                ", calculate='" + calculate + '\'' +
                ", feeName='" + feeName + '\'' +
                ", feePrice=" + feePrice +
                ", id='" + id + '\'' +
                ", isFinish=" + isFinish +
                ", isPaid=" + isPaid +
                ", isValid=" + isValid +
                ", keyValue=" + keyValue +
                ", orderDetailId='" + orderDetailId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", payType=" + payType +
                ", token='" + token + '\'' +
                ", type=" + type +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are forwarded so ts is written under the same rules as the outer item.
        dest.writeParcelable(ts, flags);
        dest.writeString(bizId);
        dest.writeString(calculate);
        dest.writeString(feeName);
        dest.writeDouble(feePrice);
        dest.writeString(id);
        dest.writeInt(isFinish);
        dest.writeInt(isPaid);
        dest.writeInt(isValid);
        dest.writeDouble(keyValue);
        dest.writeString(orderDetailId);
        dest.writeString(orderId);
        dest.writeInt(payType);
        dest.writeString(token);
        // This last write must pair with the last read in the Parcel constructor.
        dest.writeInt(type);
    }
}
