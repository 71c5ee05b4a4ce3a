/*
 * Mutable holder for a phone number, a password and a company code, set through accessors. The
 * phone_no field keeps its underscore name in both the field and its accessors.
 */
package com.rennedex.jingkaicar.bean.request;

public class LoginRequest {

    /**
     * 6
     */

    private String phone_no;
    /**
     * 111111
     */

    private String password;

    /**
     * Has no sample value and defaults to null until setCompanyCode runs.
     */
    private String companyCode;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getPhone_no() {

        return phone_no;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Lists phone_no, password and companyCode in that order, each wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "LoginRequest{" +
                ", phone_no='" + phone_no + '\'' +
                ", password='" + password + '\'' +
                ", companyCode='" + companyCode + '\'' +
                '}';
    }
}
