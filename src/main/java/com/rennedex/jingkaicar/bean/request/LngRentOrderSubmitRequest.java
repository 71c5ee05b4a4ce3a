/*
 * Mutable holder for a dot id, token, vehicle model id and strategy id. All are Strings that start
 * null and are set one by one.
 */
package com.rennedex.jingkaicar.bean.request;

public class LngRentOrderSubmitRequest {

    /**
     * dotId : 4
     * token : <token>
     * vehicleModelId : 1
     */

    private String dotId;
    private String token;
    /**
     * The model id stays a String even though the sample is numeric, so callers pass it as text.
     */
    private String vehicleModelId;

    /**
     * 租赁策略
     */
    private String strategyId;

    public String getDotId() {
        return dotId;
    }

    public String getToken() {
        return token;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    /**
     * Stored exactly as given, null included; this class has no check that a strategy was picked.
     */
    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }
}
