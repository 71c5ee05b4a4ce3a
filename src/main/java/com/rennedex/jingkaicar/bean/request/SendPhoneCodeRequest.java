/*
 * Holds a token, a phone number and a type string, and each stays null until its setter runs. The
 * class does not check that the phone number is well formed.
 */
package com.rennedex.jingkaicar.bean.request;

public class SendPhoneCodeRequest {

    private String token;
    private String phoneNo;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
