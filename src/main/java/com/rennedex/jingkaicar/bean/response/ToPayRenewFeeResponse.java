/*
 * Holds a renewal payment quote and passes it between Android components as a Parcel. The quote
 * consists of an optional coupon, fee items, amounts, a token and one flag. Its fields match
 * ToPayFeeResponse without couponsIsEnable, but the Parcel order differs: here values go out in
 * declaration order, with the fee item list fifth. writeToParcel and the protected constructor
 * reached through CREATOR must keep that order in step.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.bean.OrdersFeeItem;

import java.util.ArrayList;

public class ToPayRenewFeeResponse implements Parcelable {

    /**
     * May be null. writeParcelable then writes only a null marker, and readParcelable returns
     * null.
     */
    private CouponsInstance couponsInstance;
    private double discountAmount;
    private boolean isEnoughMoney;
    private String ordersDetailId;
    private ArrayList<OrdersFeeItem> ordersFeeItemList;
    private double originalTotalFee;
    private double payAmount;
    private String token;
    private double totalFee;

    public CouponsInstance getCouponsInstance() {
        return couponsInstance;
    }

    public void setCouponsInstance(CouponsInstance couponsInstance) {
        this.couponsInstance = couponsInstance;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Under JavaBean naming, this getter and setEnoughMoney describe a property called
     * enoughMoney.
     */
    public boolean isEnoughMoney() {
        return isEnoughMoney;
    }

    public void setEnoughMoney(boolean enoughMoney) {
        isEnoughMoney = enoughMoney;
    }

    public String getOrdersDetailId() {
        return ordersDetailId;
    }

    public void setOrdersDetailId(String ordersDetailId) {
        this.ordersDetailId = ordersDetailId;
    }

    /**
     * Returns the stored list, not a copy, so callers share it with this object.
     */
    public ArrayList<OrdersFeeItem> getOrdersFeeItemList() {
        return ordersFeeItemList;
    }

    public void setOrdersFeeItemList(ArrayList<OrdersFeeItem> ordersFeeItemList) {
        this.ordersFeeItemList = ordersFeeItemList;
    }

    public double getOriginalTotalFee() {
        return originalTotalFee;
    }

    public void setOriginalTotalFee(double originalTotalFee) {
        this.originalTotalFee = originalTotalFee;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public ToPayRenewFeeResponse() {
    }

    @Override
    public String toString() {
        // couponsInstance and each fee item print through their own toString. Strings are quoted,
        // so a null token shows as token='null'.
        return "ToPayRenewFeeResponse{" +
                "couponsInstance=" + couponsInstance +
                ", discountAmount=" + discountAmount +
                ", isEnoughMoney=" + isEnoughMoney +
                ", ordersDetailId='" + ordersDetailId + '\'' +
                ", ordersFeeItemList=" + ordersFeeItemList +
                ", originalTotalFee=" + originalTotalFee +
                ", payAmount=" + payAmount +
                ", token='" + token + '\'' +
                ", totalFee=" + totalFee +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the coupon's class name before its data. The constructor needs CouponsInstance's
        // class loader to resolve that name.
        dest.writeParcelable(this.couponsInstance, flags);
        dest.writeDouble(this.discountAmount);
        dest.writeByte(this.isEnoughMoney ? (byte) 1 : (byte) 0);
        dest.writeString(this.ordersDetailId);
        // Writes the size and then each item's fields, without class names. A null list becomes
        // size -1 and reads back as null.
        dest.writeTypedList(this.ordersFeeItemList);
        dest.writeDouble(this.originalTotalFee);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.token);
        dest.writeDouble(this.totalFee);
    }

    /**
     * Reads mirror writeToParcel. Because the list sits between ordersDetailId and
     * originalTotalFee, both sides must agree on that position.
     */
    protected ToPayRenewFeeResponse(Parcel in) {
        this.couponsInstance = in.readParcelable(CouponsInstance.class.getClassLoader());
        this.discountAmount = in.readDouble();
        this.isEnoughMoney = in.readByte() != 0;
        this.ordersDetailId = in.readString();
        this.ordersFeeItemList = in.createTypedArrayList(OrdersFeeItem.CREATOR);
        this.originalTotalFee = in.readDouble();
        this.payAmount = in.readDouble();
        this.token = in.readString();
        this.totalFee = in.readDouble();
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ToPayRenewFeeResponse> CREATOR = new Creator<ToPayRenewFeeResponse>() {
        @Override
        public ToPayRenewFeeResponse createFromParcel(Parcel source) {
            return new ToPayRenewFeeResponse(source);
        }

        @Override
        public ToPayRenewFeeResponse[] newArray(int size) {
            return new ToPayRenewFeeResponse[size];
        }
    };
}
