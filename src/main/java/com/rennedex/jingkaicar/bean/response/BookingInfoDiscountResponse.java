/*
 * Pairs a total fee with a list of BestDiscount entries and carries both across component
 * boundaries as a Parcelable. The list is parcelled with BestDiscount.CREATOR, so each element is
 * written and rebuilt by that class's own Parcelable code.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.BestDiscount;

import java.util.ArrayList;

public class BookingInfoDiscountResponse implements Parcelable {

    private double totalFee;
    private ArrayList<BestDiscount> bestDiscountList;

    /**
     * Reads the double first and then the typed list, matching writeToParcel;
     * Parcel.createTypedArrayList returns null when writeTypedList was given a null list.
     */
    protected BookingInfoDiscountResponse(Parcel in) {
        totalFee = in.readDouble();
        bestDiscountList = in.createTypedArrayList(BestDiscount.CREATOR);
    }

    /**
     * Leaves totalFee at 0.0 and the list null until the setters are called.
     */
    public BookingInfoDiscountResponse() {

    }

    public static final Creator<BookingInfoDiscountResponse> CREATOR = new Creator<BookingInfoDiscountResponse>() {
        @Override
        public BookingInfoDiscountResponse createFromParcel(Parcel in) {
            return new BookingInfoDiscountResponse(in);
        }

        @Override
        public BookingInfoDiscountResponse[] newArray(int size) {
            return new BookingInfoDiscountResponse[size];
        }
    };

    public ArrayList<BestDiscount> getBestDiscountList() {
        // Returns the stored list itself, so changes the caller makes to it also change this
        // object.
        return bestDiscountList;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setBestDiscountList(ArrayList<BestDiscount> bestDiscountList) {
        this.bestDiscountList = bestDiscountList;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public String toString() {
        return "BookingInfoDiscountResponse{" +
                "totalFee=" + totalFee +
                ", bestDiscountList=" + bestDiscountList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(totalFee);
        // Writes the list length followed by each element; a null list is written as a marker that
        // reads back as null.
        dest.writeTypedList(bestDiscountList);
    }
}
