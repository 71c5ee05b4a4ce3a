/*
 * Holds the amounts for a finishing payment and passes them between Android components as a
 * Parcel. Here couponsInstance and discountAmount are plain ints, and the fee items are held as a
 * List. writeToParcel and the protected constructor reached through CREATOR write and read nine
 * values in declaration order, ending with the fee item list.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.OrdersFeeItem;

import java.util.List;

public class ToPayFinishFeeResponse implements Parcelable{

    private int couponsInstance;
    private int discountAmount;
    private boolean isEnoughMoney;
    private String ordersDetailId;
    private double originalTotalFee;
    private double payAmount;
    private String token;
    private double totalFee;
    private List<OrdersFeeItem> ordersFeeItemList;

    public int getCouponsInstance() {
        return couponsInstance;
    }

    public void setCouponsInstance(int couponsInstance) {
        this.couponsInstance = couponsInstance;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Two accessor pairs, isEnoughMoney/setEnoughMoney and isIsEnoughMoney/setIsEnoughMoney, read
     * and write the same field. Either pair sees changes made through the other.
     */
    public boolean isEnoughMoney() {
        return isEnoughMoney;
    }

    public void setEnoughMoney(boolean enoughMoney) {
        isEnoughMoney = enoughMoney;
    }

    public boolean isIsEnoughMoney() {
        return isEnoughMoney;
    }

    public void setIsEnoughMoney(boolean isEnoughMoney) {
        this.isEnoughMoney = isEnoughMoney;
    }

    public String getOrdersDetailId() {
        return ordersDetailId;
    }

    public void setOrdersDetailId(String ordersDetailId) {
        this.ordersDetailId = ordersDetailId;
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
     * Returns the stored list itself. Whatever List type was set, the Parcel constructor always
     * rebuilds it as an ArrayList via createTypedArrayList.
     */
    public List<OrdersFeeItem> getOrdersFeeItemList() {
        return ordersFeeItemList;
    }

    public void setOrdersFeeItemList(List<OrdersFeeItem> ordersFeeItemList) {
        this.ordersFeeItemList = ordersFeeItemList;
    }

    /**
     * Leaves the ints at 0, the flag false, the doubles 0.0 and the references null until setters
     * run.
     */
    public ToPayFinishFeeResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.couponsInstance);
        dest.writeInt(this.discountAmount);
        // The boolean is stored as one byte: true becomes 1 and false 0. The reader maps any
        // non-zero byte back to true.
        dest.writeByte((byte) (this.isEnoughMoney ? 1 : 0));
        dest.writeString(this.ordersDetailId);
        dest.writeDouble(this.originalTotalFee);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.token);
        dest.writeDouble(this.totalFee);
        // Written last. A null list is written as size -1 and read back as null, while an empty
        // list reads back as an empty ArrayList.
        dest.writeTypedList(this.ordersFeeItemList);
    }

    protected ToPayFinishFeeResponse(Parcel in) {
        // Reads must follow writeToParcel exactly. For example, reading totalFee before token
        // would take a string's bytes as a double and misalign everything after it.
        this.couponsInstance = in.readInt();
        this.discountAmount = in.readInt();
        this.isEnoughMoney = in.readByte() != 0;
        this.ordersDetailId = in.readString();
        this.originalTotalFee = in.readDouble();
        this.payAmount = in.readDouble();
        this.token = in.readString();
        this.totalFee = in.readDouble();
        this.ordersFeeItemList = in.createTypedArrayList(OrdersFeeItem.CREATOR);
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances. newArray only
     * allocates an empty array.
     */
    public static final Creator<ToPayFinishFeeResponse> CREATOR = new Creator<ToPayFinishFeeResponse>() {
        @Override
        public ToPayFinishFeeResponse createFromParcel(Parcel source) {
            return new ToPayFinishFeeResponse(source);
        }

        @Override
        public ToPayFinishFeeResponse[] newArray(int size) {
            return new ToPayFinishFeeResponse[size];
        }
    };
}
