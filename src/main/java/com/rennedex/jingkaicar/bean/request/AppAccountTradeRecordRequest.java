/*
 * Holds a token, a page number and an isOfficial int for one page of account trade records.
 */
package com.rennedex.jingkaicar.bean.request;

public class AppAccountTradeRecordRequest {
    private String token;
    /**
     * Holds 0 until setCurrentPage is called. Callers that count pages from 1 must set it every
     * time.
     */
    private int currentPage;
    private int isOfficial;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public String getToken() {
        return token;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AppAccountTradeRecordRequest{" +
                "token='" + token + '\'' +
                ", currentPage=" + currentPage +
                '}';
    }
}
