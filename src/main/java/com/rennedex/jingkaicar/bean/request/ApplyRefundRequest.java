/*
 * Holds a token, alipayNo, alipayName and payType for a refund request. It has only getters and
 * setters.
 */
package com.rennedex.jingkaicar.bean.request;

public class ApplyRefundRequest {
    private String token;
    private String alipayNo;
    private String alipayName;
    /**
     * payType is kept as a free-form String. No value is checked or limited here.
     */
    private String payType;

    public String getAlipayName() {
        return alipayName;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
