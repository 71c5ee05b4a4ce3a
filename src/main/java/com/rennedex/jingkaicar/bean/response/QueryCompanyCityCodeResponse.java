/*
 * Wraps a list of CityInfo entries and a defaultCompany string so they can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, list first and string second.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.CityInfo;

import java.util.ArrayList;

public class QueryCompanyCityCodeResponse implements Parcelable {

    private ArrayList<CityInfo> list;
    private String defaultCompany;

    public ArrayList<CityInfo> getList() {
        return list;
    }

    public void setList(ArrayList<CityInfo> list) {
        this.list = list;
    }

    public String getDefaultCompany() {
        return defaultCompany;
    }

    public void setDefaultCompany(String defaultCompany) {
        this.defaultCompany = defaultCompany;
    }

    @Override
    public String toString() {
        return "QueryCompanyCityCodeResponse{" +
                "list=" + list +
                ", defaultCompany='" + defaultCompany + '\'' +
                '}';
    }

    protected QueryCompanyCityCodeResponse(Parcel in) {
        // Reads in the exact order writeToParcel writes. Swapping lines here without swapping them
        // there would misread the stream. A list written as null comes back as null through
        // createTypedArrayList.
        list = in.createTypedArrayList(CityInfo.CREATOR);
        defaultCompany = in.readString();
    }

    /**
     * Used when building the object by hand and filling it through setters; both fields start as
     * null.
     */
    public QueryCompanyCityCodeResponse() {
    }

    public static final Creator<QueryCompanyCityCodeResponse> CREATOR = new Creator<QueryCompanyCityCodeResponse>() {
        @Override
        public QueryCompanyCityCodeResponse createFromParcel(Parcel in) {
            return new QueryCompanyCityCodeResponse(in);
        }

        @Override
        public QueryCompanyCityCodeResponse[] newArray(int size) {
            return new QueryCompanyCityCodeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because neither field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(list);
        parcel.writeString(defaultCompany);
    }
}
