/*
 * Carries the carId, isNonDeductible, strategyBaseId, token and unitCount fields of
 * BookCarSubmitRequest, without the delivery fields. It asks for a booking's discount info.
 */
package com.rennedex.jingkaicar.bean.request;

public class BookingInfoDiscountRequest {
    private String carId;
    /**
     * Left at the int default of 0 without an explicit initialiser. This gives the same starting
     * value as in BookCarSubmitRequest.
     */
    private int isNonDeductible;
    private String strategyBaseId;
    private String token;
    /**
     * Defaults to 0 until setUnitCount is called. No bounds are checked.
     */
    private int unitCount;

    public String getCarId() {
        return carId;
    }

    public int getIsNonDeductible() {
        return isNonDeductible;
    }

    public String getStrategyBaseId() {
        return strategyBaseId;
    }

    public String getToken() {
        return token;
    }

    public int getUnitCount() {
        return unitCount;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setIsNonDeductible(int isNonDeductible) {
        this.isNonDeductible = isNonDeductible;
    }

    public void setStrategyBaseId(String strategyBaseId) {
        this.strategyBaseId = strategyBaseId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    @Override
    public String toString() {
        return "BookingInfoDiscountRequest{" +
                "carId='" + carId + '\'' +
                ", isNonDeductible=" + isNonDeductible +
                ", strategyBaseId='" + strategyBaseId + '\'' +
                ", token='" + token + '\'' +
                ", unitCount=" + unitCount +
                '}';
    }
}
