/*
 * Gathers the choices for submitting a car booking. These are the car and strategy ids, the token,
 * a unit count, an int non-deductible flag, a deliver flag and a delivery address.
 */
package com.rennedex.jingkaicar.bean.request;

public class BookCarSubmitRequest {
    private String carId;
    /**
     * Explicitly set to 0, which equals the int default. A new instance therefore sends 0 unless
     * setIsNonDeductible changes it.
     */
    private int isNonDeductible = 0;
    private String strategyBaseId;
    private String token;
    /**
     * Defaults to 0. The setter accepts any int, including zero or negative values.
     */
    private int unitCount;
    private String deliverAddress;
    /**
     * isDeliver and deliverAddress are set on their own. Nothing here ties a deliver value to a
     * non-null address.
     */
    private int isDeliver;

    public String getCarId() {
        return carId;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public int getIsDeliver() {
        return isDeliver;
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

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public void setIsDeliver(int isDeliver) {
        this.isDeliver = isDeliver;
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
        return "BookCarSubmitRequest{" +
                "carId='" + carId + '\'' +
                ", isNonDeductible=" + isNonDeductible +
                ", strategyBaseId='" + strategyBaseId + '\'' +
                ", token='" + token + '\'' +
                ", unitCount=" + unitCount +
                '}';
    }
}
