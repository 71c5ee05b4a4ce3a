/*
 * Carries a phone number and a company code. Unlike most requests here, it has no token field and
 * no toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class ResetPWDSendCodeRequest {
    private String phoneNo;
    private String companyCode;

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
}
