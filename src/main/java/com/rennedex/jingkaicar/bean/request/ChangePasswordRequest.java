/*
 * Request payload for changing the password: the login token plus the old and new passwords.
 */
package com.rennedex.jingkaicar.bean.request;

public class ChangePasswordRequest {

    private String token;
    /**
     * Both passwords are kept as plain strings. Any hashing or checking happens outside this
     * class.
     */
    private String newPassword;
    private String oldPassword;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
