/*
 * Mutable holder for four strings: a code, a company code, a phone number and a password. Each
 * starts null and is set through its own setter. The class checks no format or length, and it does
 * not transform any value on the way in or out.
 */
package com.rennedex.jingkaicar.bean.request;

public class RegisterRequest {

    private String code;
    private String companyCode;
    private String phoneNo;
    private String password;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
