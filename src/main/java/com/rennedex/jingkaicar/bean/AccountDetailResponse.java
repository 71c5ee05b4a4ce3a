/*
 * Holds the amounts from an account-detail reply as plain doubles with a getter and setter each;
 * nothing is computed or checked, so each value is exactly what was set and defaults to 0.0.
 */
package com.rennedex.jingkaicar.bean;

/**
 * 账户详情的接口对应的JavaBean
 */
public class AccountDetailResponse {
    private double actualAmount; //实际总额
    private double frozenAmount; //冻结金额
    private double officialAmount; //合计余额，官方钱包的余额
    /**
     * A double here, whereas AppAccountDetailsResponse keeps the field of the same name as an int,
     * so only this class can carry a fractional amount.
     */
    private double ordersTotal; //订单费用实际金额扣款(元)
    private double ordersTotalActualAmount; //实际花费统计
    private double ordersTotalVirtualAmount; //共计费用统计（地产付款）
    /**
     * No relation to virtualAmount or frozenAmount is enforced; each value is stored as received.
     */
    private double usableVirtualAmount; //地产可用额度
    private double virtualAmount; //地产金额

    /**
     * Values are returned unrounded, so any formatting to two decimals or a currency string is
     * left to the caller.
     */
    public double getActualAmount() {
        return actualAmount;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public double getOfficialAmount() {
        return officialAmount;
    }

    public double getOrdersTotal() {
        return ordersTotal;
    }

    public double getOrdersTotalActualAmount() {
        return ordersTotalActualAmount;
    }

    public double getOrdersTotalVirtualAmount() {
        return ordersTotalVirtualAmount;
    }

    public double getUsableVirtualAmount() {
        return usableVirtualAmount;
    }

    public double getVirtualAmount() {
        return virtualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setOfficialAmount(double officialAmount) {
        this.officialAmount = officialAmount;
    }

    public void setOrdersTotal(double ordersTotal) {
        this.ordersTotal = ordersTotal;
    }

    public void setOrdersTotalActualAmount(double ordersTotalActualAmount) {
        this.ordersTotalActualAmount = ordersTotalActualAmount;
    }

    public void setOrdersTotalVirtualAmount(double ordersTotalVirtualAmount) {
        this.ordersTotalVirtualAmount = ordersTotalVirtualAmount;
    }

    public void setUsableVirtualAmount(double usableVirtualAmount) {
        this.usableVirtualAmount = usableVirtualAmount;
    }

    public void setVirtualAmount(double virtualAmount) {
        this.virtualAmount = virtualAmount;
    }
}
