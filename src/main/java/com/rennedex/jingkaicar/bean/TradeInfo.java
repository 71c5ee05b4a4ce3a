/*
 * Holds one trade record: its actual and virtual amounts, the balances remaining after it, its
 * time, and its type as both text and an int. Fields are set and read through plain accessors with
 * no checks or computation, so the remaining amounts are not derived from the others here.
 */
package com.rennedex.jingkaicar.bean;

public class TradeInfo {
    private double actualAmount;
    private double remainingActualAmount;
    private double remainingVirtualAmount;
    private String tradeTime;
    private String type;
    private int typeValue;
    private double virtualAmount;

    public double getActualAmount() {
        return actualAmount;
    }

    public double getRemainingActualAmount() {
        return remainingActualAmount;
    }

    public double getRemainingVirtualAmount() {
        return remainingVirtualAmount;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getType() {
        return type;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public double getVirtualAmount() {
        return virtualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setRemainingActualAmount(double remainingActualAmount) {
        this.remainingActualAmount = remainingActualAmount;
    }

    public void setRemainingVirtualAmount(double remainingVirtualAmount) {
        this.remainingVirtualAmount = remainingVirtualAmount;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public void setVirtualAmount(double virtualAmount) {
        this.virtualAmount = virtualAmount;
    }
    /**
     * Overload for int arguments; the int widens exactly to double, so setVirtualAmount(5) stores
     * 5.0 just as setVirtualAmount(5.0) would.
     */
    public void setVirtualAmount(int virtualAmount) {
        this.virtualAmount = virtualAmount;
    }

    @Override
    public String toString() {
        // typeValue is an int but is wrapped in quotes like the string fields, so a value of 3
        // prints as typeValue='3'.
        return "TradeInfo{" +
                "actualAmount=" + actualAmount +
                ", remainingActualAmount=" + remainingActualAmount +
                ", remainingVirtualAmount=" + remainingVirtualAmount +
                ", tradeTime='" + tradeTime + '\'' +
                ", type='" + type + '\'' +
                ", typeValue='" + typeValue + '\'' +
                ", virtualAmount=" + virtualAmount +
                '}';
    }
}
