/*
 * Pairs a list of BestDiscount entries with a totalFee double. The total is stored as given and
 * never computed from the list here. The list is null until set, and toString prints both, the
 * list through each BestDiscount's own toString.
 */
package com.rennedex.jingkaicar.bean.response;

import com.rennedex.jingkaicar.bean.BestDiscount;

import java.util.ArrayList;

public class RenewBookingInfoDiscountShowResponse {

    private ArrayList<BestDiscount> bestDiscountList;
    private double totalFee;

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public ArrayList<BestDiscount> getBestDiscountList() {
        return bestDiscountList;
    }

    public void setBestDiscountList(ArrayList<BestDiscount> bestDiscountList) {
        this.bestDiscountList = bestDiscountList;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public String toString() {
        return "RenewBookingInfoDiscountShowResponse{" +
                "bestDiscountList=" + bestDiscountList +
                ", totalFee=" + totalFee +
                '}';
    }
}
