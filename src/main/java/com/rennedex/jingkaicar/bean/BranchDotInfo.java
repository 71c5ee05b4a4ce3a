/*
 * Holds one location record with coordinates, counts and a distance, and is serializable so it can
 * be passed between components. Instances sort by the distance field through compareTo, while
 * equals and hashCode look only at address, name, lat and lng, so sorting and equality answer
 * different questions. Distance is only stored through setDistance, so it must be set before
 * sorting; freshly built instances all compare as 0 because distance defaults to 0.
 */
package com.rennedex.jingkaicar.bean;

import java.io.Serializable;

public class BranchDotInfo implements Serializable,Comparable<BranchDotInfo> {
    /**
     * Pins the serialization identity; changing it makes earlier serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6914647669427308756L;

    private String address;

    private String name;

    private double lat;

    private double lng;
    private int carCount;
    private String id;
    private int outletsKm;
    private int totalParkingCount;
    private double distance;
    private int remainderParkingPlace;

    @Override
    public int compareTo(BranchDotInfo o) {
        return this.getDistance() < o.getDistance() ? -1 : this.getDistance() > o.getDistance() ? 1 : 0;
    }

    public BranchDotInfo() {
    }

    @Override
    public String toString() {
        return "BranchDotInfo{" +
                "address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", carCount=" + carCount +
                ", id='" + id + '\'' +
                ", outletsKm=" + outletsKm +
                ", totalParkingCount=" + totalParkingCount +
                ", distance=" + distance +
                ", remainderParkingPlace=" + remainderParkingPlace +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BranchDotInfo that = (BranchDotInfo) o;

        if (Double.compare(that.lat, lat) != 0) return false;
        if (Double.compare(that.lng, lng) != 0) return false;
        if (!address.equals(that.address)) return false;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = address.hashCode();
        result = 31 * result + name.hashCode();
        temp = Double.doubleToLongBits(lat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lng);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public String getAddress() {
        return address;
    }

    public int getCarCount() {
        return carCount;
    }

    public double getDistance() {
        return distance;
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

    public int getOutletsKm() {
        return outletsKm;
    }

    public int getRemainderParkingPlace() {
        return remainderParkingPlace;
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

    public void setDistance(double distance) {
        this.distance = distance;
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

    public void setOutletsKm(int outletsKm) {
        this.outletsKm = outletsKm;
    }

    public void setTotalParkingCount(int totalParkingCount) {
        this.totalParkingCount = totalParkingCount;
    }
}
