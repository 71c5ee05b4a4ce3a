/*
 * Pairs a code with a payType and the token for a user authorisation request.
 */
package com.rennedex.jingkaicar.bean.request;

public class AuthUserRequest {
    private String token;
    private String code;
    private String payType;

    public String getCode() {
        return code;
    }

    public String getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The debug text prints all three fields, with nulls shown as 'null'.
     */
    @Override
    public String toString() {
        return "AuthUserRequest{" +
                "token='" + token + '\'' +
                ", code='" + code + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}
