// Stand-in for the Baidu location SDK BDLocation: one location result (coordinates, address parts, and
// its type: a fix or a failure).
package com.baidu.location;

/**
 * Holds only coordinates, type and province, city and district, while the real BDLocation also
 * carries fields such as the accuracy radius, time, street and full address.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private int locType;
    private String province;
    private String city;
    private String district;

    public BDLocation() {
    }

    BDLocation(BDLocation other) {
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.locType = other.locType;
        this.province = other.province;
        this.city = other.city;
        this.district = other.district;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** TypeGpsLocation, TypeNetWorkLocation or TypeOffLineLocation for a fix; other values are failures. */
    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
