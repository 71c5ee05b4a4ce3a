/*
 * Carries the same eight account amounts as AccountDetailResponse, but with ordersTotal as an int
 * instead of a double, plus a toString that prints every value. Fields change only through their
 * setters and default to zero.
 */
package com.rennedex.jingkaicar.bean;

/**
 * 账户信息的JavaBean
 */

public class AppAccountDetailsResponse {
    private double actualAmount; //实际总额
    private double frozenAmount;  //冻结金额
    private double officialAmount;  //合计余额 官方钱包的余额
    /**
     * Whole numbers only; getOrdersTotal and setOrdersTotal use int as well, so changing the type
     * means changing all three together.
     */
    private int ordersTotal;  //订单费用实际金额扣款
    private double ordersTotalActualAmount; //实际花费统计
    private double ordersTotalVirtualAmount; //虚拟花费统计
    /**
     * Stored independently of virtualAmount and frozenAmount; no relation between them is checked
     * here.
     */
    private double usableVirtualAmount; //地产可用额度
    private double virtualAmount; //地产金额

    public double getActualAmount() {
        return actualAmount;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public double getOfficialAmount() {
        return officialAmount;
    }

    public int getOrdersTotal() {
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

    public void setOrdersTotal(int ordersTotal) {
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

    /**
     * Lists all eight fields in declaration order, e.g.
     * AppAccountDetailsResponse{actualAmount=10.0, frozenAmount=0.0, ...}; the doubles print in
     * Java's default form, so 10 shows as 10.0, while ordersTotal prints as 10.
     */
    @Override
    public String toString() {
        return "AppAccountDetailsResponse{" +
                "actualAmount=" + actualAmount +
                ", frozenAmount=" + frozenAmount +
                ", officialAmount=" + officialAmount +
                ", ordersTotal=" + ordersTotal +
                ", ordersTotalActualAmount=" + ordersTotalActualAmount +
                ", ordersTotalVirtualAmount=" + ordersTotalVirtualAmount +
                ", usableVirtualAmount=" + usableVirtualAmount +
                ", virtualAmount=" + virtualAmount +
                '}';
    }
}
