/*
 * Serializable latitude and longitude pair with a fixed serialVersionUID, so serialized instances
 * stay readable while the two double fields are unchanged; both fields default to 0.0.
 */
package com.rennedex.jingkaicar.bean;

import java.io.Serializable;

public class CarPoint implements Serializable {
    private static final long serialVersionUID = 689343586659502826L;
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
}
