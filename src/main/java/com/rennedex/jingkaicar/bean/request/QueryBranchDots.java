/*
 * Request payload holding the login token and a type string.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryBranchDots {

    private String token;
    /**
     * The type is a free string, not checked here.
     */
    private String type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
