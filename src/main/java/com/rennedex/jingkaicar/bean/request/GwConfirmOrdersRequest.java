/*
 * Mutable holder for a reason text, a token, a car id, a dot id and a setpar flag that defaults to
 * true. Each field is set on its own, and the class has no toString.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 * 提交用车申请
 */

public class GwConfirmOrdersRequest {


    /**
     * token : tokendddd
     * reason : 路上酒驾
     */

    private String reason;
    private String token;
    /**
     * Initialized to true at construction; setSetpar is the only way to clear it.
     */
    private boolean isSetpar = true;
    /**
     * Car and dot ids are plain Strings that may be left null, and nothing in this class ties one
     * to the other.
     */
    private String carId;
    private String dotId;

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public String getDotId() {
        return dotId;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getReason() {
        return reason;
    }

    public String getToken() {
        return token;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
