/*
 * Mutable holder for an area given as province, city and county, plus the user's latitude and
 * longitude, a distance, a sort flag, a station type and a token. Three fields carry defaults, so
 * a freshly built instance already has distance, distanceSort and stationType set while the rest
 * stay null. Every value is changed through its own setter, and the class has no toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryElectricStationRequest {

    /**
     * province : 四川省
     * city : 成都市
     * county : 双流区
     * distance : 1.00
     * distanceSort : 1
     * token : <token>
     */

    private String province;
    private String city;
    private String county;
    /**
     * Coordinates are stored as Strings, so this class does no parsing or range check on latitude
     * or longitude.
     */
    private String userLat;
    private String userLng;
    /**
     * Defaults to the text -1 rather than null, so a caller that never calls setDistance still
     * sends -1.
     */
    private String distance = "-1";
    /**
     * Defaults to 1 and is an int, so it can never be null.
     */
    private int distanceSort = 1;
    private String token;
    /**
     * Defaults to 0, and unlike the other fields it has no sample value in the comment above.
     */
    private int stationType = 0;

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDistance() {
        return distance;
    }

    public int getDistanceSort() {
        return distanceSort;
    }

    public String getProvince() {
        return province;
    }

    public String getToken() {
        return token;
    }

    public String getUserLat() {
        return userLat;
    }

    public String getUserLng() {
        return userLng;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceSort(int distanceSort) {
        this.distanceSort = distanceSort;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setUserLng(String userLng) {
        this.userLng = userLng;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }
}
