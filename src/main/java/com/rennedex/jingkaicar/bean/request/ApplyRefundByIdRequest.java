/*
 * Carries a token, nick_name, payType and user_id for a refund request keyed by user id.
 */
package com.rennedex.jingkaicar.bean.request;

public class ApplyRefundByIdRequest {
    private String token;
    /**
     * The snake_case field names carry over into the accessors, getNick_name and setUser_id.
     * Renaming a field therefore means renaming its getter and setter to keep them paired.
     */
    private String nick_name;
    private String payType;
    private String user_id;

    public String getNick_name() {
        return nick_name;
    }

    public String getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "ApplyRefundByIdRequest{" +
                "token='" + token + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", payType='" + payType + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
