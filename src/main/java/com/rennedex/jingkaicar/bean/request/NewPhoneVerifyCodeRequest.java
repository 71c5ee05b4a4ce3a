/*
 * Mutable holder for a new phone number, a token and a setpar flag that starts true. toString
 * prints the phone first and the flag last.
 */
package com.rennedex.jingkaicar.bean.request;

public class NewPhoneVerifyCodeRequest {

    /**
     * token : tokendddd
     */
    private boolean isSetpar = true;
    /**
     * Stored as text, so formatting such as spaces or a leading plus is kept exactly as given.
     */
    private String newPhone;
    private String token;

    public String getNewPhone() {
        return newPhone;
    }

    public String getToken() {
        return token;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "NewPhoneVerifyCodeRequest{" +
                "newPhone='" + newPhone + '\'' +
                ", token='" + token + '\'' +
                ", isSetpar=" + isSetpar +
                '}';
    }
}
