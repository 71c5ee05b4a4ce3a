/*
 * Collects location filters for a station query: province, city, county, area name, the user's
 * latitude and longitude, a search distance and a token. Only distance and isSetpar are
 * initialized, with isSetpar set to true, so a caller that sets only position and token still
 * sends both.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryStationRequest {
    private String areaName;
    private String city;
    private String county;
    /**
     * Because distance is a String, callers pass numbers as text, for example setDistance("10").
     */
    private String distance="5";//距离默认值5
    private String province;
    private String token;
    /**
     * JavaBeans-style tools derive the property name setpar from the isSetpar() and setSetpar()
     * pair.
     */
    private boolean isSetpar=true;
    private String userLat;//用户纬度
    private String userLng;//用户经度

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserLat() {
        return userLat;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public String getUserLng() {
        return userLng;
    }

    public void setUserLng(String userLng) {
        this.userLng = userLng;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }
}
