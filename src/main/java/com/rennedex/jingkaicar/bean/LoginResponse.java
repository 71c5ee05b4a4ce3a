/*
 * Holds the login reply: an integer state, a newSub flag, a phone number and a token, with plain
 * getters and setters and no validation.
 */
package com.rennedex.jingkaicar.bean;

public class LoginResponse {

    private int state;
    private boolean newSub;
    private String phoneNO;
    private String token;

    public int getState() {
        return state;
    }

    public boolean isNewSub() {
        return newSub;
    }

    public String getPhoneNO() {
        return phoneNO;
    }

    public String getToken() {
        return token;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setNewSub(boolean newSub) {
        this.newSub = newSub;
    }

    public void setPhoneNO(String phoneNO) {
        this.phoneNO = phoneNO;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The printed form leaves out state, so any log built from toString shows only newSub, phoneNO
     * and token.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
                "newSub=" + newSub +
                ", phoneNO='" + phoneNO + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
