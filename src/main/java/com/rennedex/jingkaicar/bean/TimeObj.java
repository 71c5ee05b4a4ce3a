/*
 * Holds a date as three ints, year, month and day, taken as the server sends them with no offset
 * applied. It is parcelled inside other beans such as CouponsInstance, and toString formats it for
 * display.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A date as the server sends it, split into its parts. Nested in other Parcelable beans.
 */
public class TimeObj implements Parcelable {

    private int year;
    private int month;
    private int day;

    public TimeObj() {
    }

    /**
     * Reads year, month and then day, the same order writeToParcel writes them.
     */
    protected TimeObj(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
    }

    public static final Creator<TimeObj> CREATOR = new Creator<TimeObj>() {
        @Override
        public TimeObj createFromParcel(Parcel in) {
            return new TimeObj(in);
        }

        @Override
        public TimeObj[] newArray(int size) {
            return new TimeObj[size];
        }
    };

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The date as the screens show it, e.g. 2026-12-16. */
    @Override
    public String toString() {
        // Pads month and day to two digits. For example, year 2026, month 3, day 5 prints
        // "2026-03-05", and an unset TimeObj prints "0-00-00". The fixed locale keeps the digits
        // the same whatever the device language is.
        return String.format(java.util.Locale.CHINA, "%d-%02d-%02d", year, month, day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }
}
