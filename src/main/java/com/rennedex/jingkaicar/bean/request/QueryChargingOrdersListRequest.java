/*
 * Request payload holding the login token, a page number and a state filter.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryChargingOrdersListRequest {

    private String token;
    /**
     * The page number is an int, so it is 0 when never set.
     */
    private int currentPage;
    /**
     * The state filter is also an int and defaults to 0 when never set.
     */
    private int state;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
