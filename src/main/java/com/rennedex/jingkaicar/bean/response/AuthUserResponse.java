/*
 * Holds a user id, an avatar value and a nick name as plain strings with getters, setters and a
 * toString, and is not Parcelable.
 */
package com.rennedex.jingkaicar.bean.response;

public class AuthUserResponse {

    private String user_id;
    private String avata;
    private String nick_name;

    public String getAvata() {
        return avata;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAvata(String avata) {
        this.avata = avata;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field shows as 'null'.
        return "AuthUserResponse{" +
                "user_id='" + user_id + '\'' +
                ", avata='" + avata + '\'' +
                ", nick_name='" + nick_name + '\'' +
                '}';
    }
}
