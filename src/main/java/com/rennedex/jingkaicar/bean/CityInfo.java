/*
 * Holds a city's name and the index letter it is sorted under, and travels between screens as a
 * Parcelable.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One city of the company city list. tag is the index letter the city list sorts under.
 */
public class CityInfo implements Parcelable {

    private String name;
    private String tag;

    public CityInfo() {
    }

    /**
     * Reads name and then tag, the order writeToParcel writes them. If only one side is reordered,
     * the two values arrive swapped.
     */
    protected CityInfo(Parcel in) {
        name = in.readString();
        tag = in.readString();
    }

    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel in) {
            return new CityInfo(in);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: name first, then tag.
        dest.writeString(name);
        dest.writeString(tag);
    }
}
