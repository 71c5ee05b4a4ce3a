/*
 * Wraps a single token string and carries it across component boundaries as a Parcelable.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeCompanyResponse implements Parcelable {

    private String token;

    public ChangeCompanyResponse() {

    }

    /**
     * Reads the one string that writeToParcel writes.
     */
    protected ChangeCompanyResponse(Parcel in) {
        token = in.readString();
    }

    public static final Creator<ChangeCompanyResponse> CREATOR = new Creator<ChangeCompanyResponse>() {
        @Override
        public ChangeCompanyResponse createFromParcel(Parcel in) {
            return new ChangeCompanyResponse(in);
        }

        @Override
        public ChangeCompanyResponse[] newArray(int size) {
            return new ChangeCompanyResponse[size];
        }
    };

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ChangeCompanyResponse{" +
                "token='" + token + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null token is written and reads back as null.
        dest.writeString(token);
    }
}
