/*
 * Carries a strategy base id, a unit count, an isNonDeductible int and a token for a renewal
 * discount request. Its fields match ReNewBookingSubmitRequest one for one.
 */
package com.rennedex.jingkaicar.bean.request;

public class RenewBookingInfoDiscountShowRequest {
    private int isNonDeductible;
    private String strategyBaseId;
    private String token;
    /**
     * Stays 0 when not set, as does isNonDeductible.
     */
    private int unitCount;

    public int getIsNonDeductible() {
        return isNonDeductible;
    }

    public void setIsNonDeductible(int isNonDeductible) {
        this.isNonDeductible = isNonDeductible;
    }

    public String getStrategyBaseId() {
        return strategyBaseId;
    }

    public void setStrategyBaseId(String strategyBaseId) {
        this.strategyBaseId = strategyBaseId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    @Override
    public String toString() {
        return "RenewBookingInfoDiscountShowRequest{" +
                "isNonDeductible=" + isNonDeductible +
                ", strategyBaseId='" + strategyBaseId + '\'' +
                ", token='" + token + '\'' +
                ", unitCount=" + unitCount +
                '}';
    }
}
