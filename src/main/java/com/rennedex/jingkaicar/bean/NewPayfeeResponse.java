/*
 * Groups the amounts of a payment reply, a coupon instance id and a nested AppOrdersDetail,
 * exposed through getters and setters that store and return values unchanged. No amount is derived
 * here: totalFee, discountAmount and discountTotalFee are each set on their own, so nothing keeps
 * them consistent with one another.
 */
package com.rennedex.jingkaicar.bean;

public class NewPayfeeResponse {

    /*
    * 折扣
    * */
    private double discountAmount;

    /**
     * 支付后优惠后的价格
     */
    private double discountTotalFee;
    /**
     * Like the other amounts, a double that stays 0.0 when never set.
     */
    private double totalFee;
    private double account;
    private String couponsInstanceId;
    /**
     * Held by reference as given; toString embeds its own toString and prints null when it is
     * unset.
     */
    private AppOrdersDetail appOrdersDetail;

    public double getAccount() {
        return account;
    }

    public AppOrdersDetail getAppOrdersDetail() {
        return appOrdersDetail;
    }

    public String getCouponsInstanceId() {
        return couponsInstanceId;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountTotalFee() {
        return discountTotalFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setAppOrdersDetail(AppOrdersDetail appOrdersDetail) {
        this.appOrdersDetail = appOrdersDetail;
    }

    public void setCouponsInstanceId(String couponsInstanceId) {
        this.couponsInstanceId = couponsInstanceId;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountTotalFee(double discountTotalFee) {
        this.discountTotalFee = discountTotalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Fields print in declaration order, and only couponsInstanceId is quoted.
     */
    @Override
    public String toString() {
        return "NewPayfeeResponse{" +
                "discountAmount=" + discountAmount +
                ", discountTotalFee=" + discountTotalFee +
                ", totalFee=" + totalFee +
                ", account=" + account +
                ", couponsInstanceId='" + couponsInstanceId + '\'' +
                ", appOrdersDetail=" + appOrdersDetail +
                '}';
    }
}
