/*
 * Holds the name, phone, postal address and total fee returned after an invoice submission, all as
 * strings. The class is Parcelable, so it can travel in an Intent or Bundle and be rebuilt on the
 * other side. writeToParcel and the Parcel constructor move the four fields in the same order, and
 * CREATOR is the hook Android calls to rebuild an instance.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * des 发票服务提交时返回的数据
 */
public class InvoiceSubmitResponse implements Parcelable {

    private String name;
    private String phoneNo;
    private String postAddress;
    /**
     * This is kept as text, so no rounding or arithmetic happens to the amount here.
     */
    private String totalFee;

    /**
     * Lets an instance be built and then filled with setters. All four fields start null.
     */
    public InvoiceSubmitResponse() {
    }


    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. Parcel stores no field names, so the reads in the
        // constructor must match these writes one for one. Swapping two writes alone would put
        // phoneNo into name.
        dest.writeString(this.name);
        dest.writeString(this.phoneNo);
        dest.writeString(this.postAddress);
        dest.writeString(this.totalFee);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. writeString and readString carry
     * null through, so a null field stays null.
     */
    protected InvoiceSubmitResponse(Parcel in) {
        this.name = in.readString();
        this.phoneNo = in.readString();
        this.postAddress = in.readString();
        this.totalFee = in.readString();
    }

    public static final Creator<InvoiceSubmitResponse> CREATOR = new Creator<InvoiceSubmitResponse>() {
        @Override
        public InvoiceSubmitResponse createFromParcel(Parcel source) {
            return new InvoiceSubmitResponse(source);
        }

        @Override
        public InvoiceSubmitResponse[] newArray(int size) {
            return new InvoiceSubmitResponse[size];
        }
    };
}
