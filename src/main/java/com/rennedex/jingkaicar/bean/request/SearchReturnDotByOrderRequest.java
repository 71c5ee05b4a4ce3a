/*
 * Carries a token and an isOfficial string for a return dot search by order.
 */
package com.rennedex.jingkaicar.bean.request;

public class SearchReturnDotByOrderRequest {
    private String token;

    /**
     * Stored as a String, so any text value can be set. It is not part of the toString output.
     */
    private String isOfficial;

    public String getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "SearchReturnDotByOrderRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
