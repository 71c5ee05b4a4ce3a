/*
 * Holds one recharge option (an integer amount, an id, a display name and a sort value) and makes
 * it Parcelable by writing and reading those four fields in the same fixed order.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchRechargeListResponse implements Parcelable {
    /**
     * actualAmount and sortField are ints, so they default to 0 when not set and cannot hold
     * fractional values.
     */
    private int actualAmount;
    private String id;
    private String showName;
    private int sortField;

    public int getActualAmount() {
        return actualAmount;
    }

    public String getId() {
        return id;
    }

    public String getShowName() {
        return showName;
    }

    public int getSortField() {
        return sortField;
    }

    public void setActualAmount(int actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public SearchRechargeListResponse() {
    }


    @Override
    public String toString() {
        // An unset id or showName prints as 'null' inside the quotes, while the two ints print
        // without quotes.
        return "SearchRechargeListResponse{" +
                "actualAmount=" + actualAmount +
                ", id='" + id + '\'' +
                ", showName='" + showName + '\'' +
                ", sortField=" + sortField +
                '}';
    }

    /**
     * Reads int, String, String, int, the same sequence writeToParcel writes. Changing one side
     * without the other shifts every later value.
     */
    protected SearchRechargeListResponse(Parcel in) {
        actualAmount = in.readInt();
        id = in.readString();
        showName = in.readString();
        sortField = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(actualAmount);
        dest.writeString(id);
        dest.writeString(showName);
        dest.writeInt(sortField);
    }

    /**
     * The platform looks up this field by the name CREATOR when it rebuilds this object from a
     * Parcel.
     */
    public static final Creator<SearchRechargeListResponse> CREATOR = new Creator<SearchRechargeListResponse>() {
        @Override
        public SearchRechargeListResponse createFromParcel(Parcel in) {
            return new SearchRechargeListResponse(in);
        }

        @Override
        public SearchRechargeListResponse[] newArray(int size) {
            return new SearchRechargeListResponse[size];
        }
    };
}
