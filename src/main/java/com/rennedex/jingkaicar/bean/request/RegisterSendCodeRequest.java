/*
 * Carries a phone number, a company code and a token for a registration code request, and prints
 * all three in toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class RegisterSendCodeRequest {
    private String token;
    private String phoneNo;
    private String companyCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    @Override
    public String toString() {
        return "RegisterSendCodeRequest{" +
                "token='" + token + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", companyCode='" + companyCode + '\'' +
                '}';
    }
}
