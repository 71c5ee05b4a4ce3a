/*
 * Holds the inputs for an order search: a token, an integer state, a type string and an integer
 * current page.
 */
package com.rennedex.jingkaicar.bean.request;

public class SearchOrdersRequest {

    private String token;
    /**
     * state and currentPage are ints, so an unset one reads 0 rather than null. token and type
     * stay null until they are set.
     */
    private int state;
    private String type;
    private int currentPage;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
