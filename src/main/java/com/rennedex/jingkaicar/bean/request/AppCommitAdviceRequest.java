/*
 * Bundles the advice text and a phone number with the token to submit user advice. It also carries
 * the flag that defaults to true.
 */
package com.rennedex.jingkaicar.bean.request;

public class AppCommitAdviceRequest {
    private String token;
    private String advice;
    /**
     * Starts out true in each new instance. setSetpar can change it.
     */
    private boolean isSetpar = true;
    private String phoneNo;

    public String getAdvice() {
        return advice;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getToken() {
        return token;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The debug text includes the token alongside the advice and phone number.
     */
    @Override
    public String toString() {
        return "AppCommitAdviceRequest{" +
                "token='" + token + '\'' +
                ", advice='" + advice + '\'' +
                ", isSetpar=" + isSetpar +
                ", phoneNo='" + phoneNo + '\'' +
                '}';
    }
}
