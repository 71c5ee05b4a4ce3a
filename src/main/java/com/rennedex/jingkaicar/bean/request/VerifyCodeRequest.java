/*
 * Carries a phone number in a field named phone_no, plus an isSetpar flag; it has no token.
 */
package com.rennedex.jingkaicar.bean.request;

public class VerifyCodeRequest {
    /**
     * Set explicitly to false, which matches the boolean default.
     */
    private boolean isSetpar=false;
    private String phone_no;

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    @Override
    public String toString() {
        return "VerifyCodeRequest{" +
                "isSetpar=" + isSetpar +
                ", phone_no='" + phone_no + '\'' +
                '}';
    }
}
