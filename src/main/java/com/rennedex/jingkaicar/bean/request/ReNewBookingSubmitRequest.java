/*
 * Carries the choices for submitting a booking renewal: a strategy base id, a unit count, an
 * isNonDeductible int and a token. It has the same fields as RenewBookingInfoDiscountShowRequest,
 * so both can be filled from the same values.
 */
package com.rennedex.jingkaicar.bean.request;

public class ReNewBookingSubmitRequest {
    /**
     * This is an int, not a boolean, and it is 0 when left unset.
     */
    private int isNonDeductible;
    private String strategyBaseId;
    private String token;
    private int unitCount;//个数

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
        return "ReNewBookingSubmitRequest{" +
                "isNonDeductible=" + isNonDeductible +
                ", strategyBaseId='" + strategyBaseId + '\'' +
                ", token='" + token + '\'' +
                ", unitCount=" + unitCount +
                '}';
    }
}
