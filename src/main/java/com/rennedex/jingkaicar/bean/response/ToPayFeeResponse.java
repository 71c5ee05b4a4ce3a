/*
 * Holds a payment quote and passes it between Android components as a Parcel. The quote consists
 * of a coupon, fee items, several amounts, a token and two flags. writeToParcel writes ten values
 * in an order that differs from the field declarations, and the protected constructor behind
 * CREATOR reads them back in that same order. The coupon goes through writeParcelable with its
 * class name. The fee items go through writeTypedList without per-item class names.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.bean.OrdersFeeItem;

import java.util.ArrayList;

public class ToPayFeeResponse implements Parcelable {

    private CouponsInstance couponsInstance;
    private double discountAmount;
    /**
     * couponsIsEnable and isEnoughMoney each travel as one byte. True writes 1 and false writes 0,
     * and reading treats any non-zero byte as true.
     */
    private boolean couponsIsEnable;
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

    public boolean isCouponsIsEnable() {
        return couponsIsEnable;
    }

    public void setCouponsIsEnable(boolean couponsIsEnable) {
        this.couponsIsEnable = couponsIsEnable;
    }

    /**
     * Under JavaBean naming, isEnoughMoney() and setEnoughMoney() describe a property called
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

    /**
     * Leaves references null, flags false and amounts 0.0 until setters run.
     */
    public ToPayFeeResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the coupon's class name and then its data, or only a null marker
        // when couponsInstance is null. readParcelable needs CouponsInstance's class loader to
        // resolve that name.
        dest.writeParcelable(this.couponsInstance, flags);
        // writeTypedList writes the size and then each item's own fields. A null list is written
        // as size -1 and comes back null from createTypedArrayList, while an empty list comes back
        // empty.
        dest.writeTypedList(this.ordersFeeItemList);
        dest.writeDouble(this.discountAmount);
        dest.writeByte(this.isEnoughMoney ? (byte) 1 : (byte) 0);
        dest.writeString(this.ordersDetailId);
        dest.writeDouble(this.originalTotalFee);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.token);
        dest.writeDouble(this.totalFee);
        // couponsIsEnable is declared third but written last, after totalFee, and the constructor
        // reads it last to match.
        dest.writeByte(this.couponsIsEnable ? (byte) 1 : (byte) 0);
    }

    protected ToPayFeeResponse(Parcel in) {
        this.couponsInstance = in.readParcelable(CouponsInstance.class.getClassLoader());
        // Uses OrdersFeeItem.CREATOR directly, so every item is rebuilt through that creator.
        this.ordersFeeItemList = in.createTypedArrayList(OrdersFeeItem.CREATOR);
        this.discountAmount = in.readDouble();
        this.isEnoughMoney = in.readByte() != 0;
        this.ordersDetailId = in.readString();
        this.originalTotalFee = in.readDouble();
        this.payAmount = in.readDouble();
        this.token = in.readString();
        this.totalFee = in.readDouble();
        this.couponsIsEnable = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ToPayFeeResponse> CREATOR = new Creator<ToPayFeeResponse>() {
        @Override
        public ToPayFeeResponse createFromParcel(Parcel source) {
            return new ToPayFeeResponse(source);
        }

        @Override
        public ToPayFeeResponse[] newArray(int size) {
            return new ToPayFeeResponse[size];
        }
    };
}
