/*
 * Holds a single token given to the constructor, which setToken can replace. There is no
 * no-argument constructor.
 */
package com.rennedex.jingkaicar.bean.request;

public class OnlyTokenRequest {

    /**
     * token : tokendddd
     */

    private String token;

    public OnlyTokenRequest(String token) {
        this.token = token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
