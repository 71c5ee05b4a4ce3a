/*
 * Holds one latitude and longitude pair as plain doubles, with getters, setters and a toString
 * that prints both; no range check is made, so fields never set read as 0.0.
 */
package com.rennedex.jingkaicar.bean;

public class GetCarPointResponse {
    private double LATITUDE;
    private double LONGITUDE;

    public double getLATITUDE() {
        return LATITUDE;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    @Override
    public String toString() {
        return "GetCarPointResponse{" +
                "LATITUDE=" + LATITUDE +
                ", LONGITUDE=" + LONGITUDE +
                '}';
    }
}
