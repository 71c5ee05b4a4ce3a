/*
 * Carries one return point's address, id, name, coordinates and two counts, and lets Android pass
 * it between components as a Parcelable. writeToParcel flattens the seven fields in a fixed order,
 * and CREATOR rebuilds an instance through the Parcel constructor, which reads them back in that
 * same order. The public no-argument constructor and the setters give another way to fill it.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetReturnDotInfosResponse implements Parcelable {

    private String address;
    private int carCount;
    private String id;
    private double lat;
    private double lng;
    private String name;
    private int totalParkingCount;

    public GetReturnDotInfosResponse() {}

    /**
     * Reads fields by position, so the order and types here must match writeToParcel exactly; a
     * new field must go at the same position in both, or every later value is read from the wrong
     * bytes.
     */
    protected GetReturnDotInfosResponse(Parcel in) {
        address = in.readString();
        carCount = in.readInt();
        id = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        name = in.readString();
        totalParkingCount = in.readInt();
    }

    /**
     * Android's Parcelable mechanism looks up this static field by name to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<GetReturnDotInfosResponse> CREATOR = new Creator<GetReturnDotInfosResponse>() {
        @Override
        public GetReturnDotInfosResponse createFromParcel(Parcel in) {
            return new GetReturnDotInfosResponse(in);
        }

        @Override
        public GetReturnDotInfosResponse[] newArray(int size) {
            return new GetReturnDotInfosResponse[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public int getCarCount() {
        return carCount;
    }

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public int getTotalParkingCount() {
        return totalParkingCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalParkingCount(int totalParkingCount) {
        this.totalParkingCount = totalParkingCount;
    }

    @Override
    public String toString() {
        return "GetReturnDotInfosResponse{" +
                "address='" + address + '\'' +
                ", carCount=" + carCount +
                ", id='" + id + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", totalParkingCount=" + totalParkingCount +
                '}';
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null, because Parcel writes a null marker that readString turns back into
     * null; the flags argument goes unused since no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
        parcel.writeInt(carCount);
        parcel.writeString(id);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeString(name);
        parcel.writeInt(totalParkingCount);
    }
}
