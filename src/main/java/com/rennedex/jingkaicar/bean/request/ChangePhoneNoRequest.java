/*
 * Holds the token, a new phone number and the oldyanzheng and newyanzheng values for a
 * change-phone-number request.
 */
package com.rennedex.jingkaicar.bean.request;

public class ChangePhoneNoRequest {

    private String token;
    private String newPhone;
    /**
     * oldyanzheng and newyanzheng are separate, unchecked Strings. This class compares neither one
     * with the other or with the phone.
     */
    private String oldyanzheng;
    private String newyanzheng;

    public String getNewPhone() {
        return newPhone;
    }

    public String getNewyanzheng() {
        return newyanzheng;
    }

    public String getOldyanzheng() {
        return oldyanzheng;
    }

    public String getToken() {
        return token;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setNewyanzheng(String newyanzheng) {
        this.newyanzheng = newyanzheng;
    }

    public void setOldyanzheng(String oldyanzheng) {
        this.oldyanzheng = oldyanzheng;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The debug text includes all four fields, the token included.
     */
    @Override
    public String toString() {
        return "ChangePhoneNoRequest{" +
                "token='" + token + '\'' +
                ", newPhone='" + newPhone + '\'' +
                ", oldyanzheng='" + oldyanzheng + '\'' +
                ", newyanzheng='" + newyanzheng + '\'' +
                '}';
    }
}
