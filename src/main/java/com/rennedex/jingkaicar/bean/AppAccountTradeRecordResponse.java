/*
 * Holds one page of trade records plus the paging figures for the whole list. pageSize, totalPages
 * and totalRows describe the full result set, and results holds only this page's rows.
 */
package com.rennedex.jingkaicar.bean;

import java.util.ArrayList;

/**
 * One page of the account's trade records.
 */
public class AppAccountTradeRecordResponse {

    private int pageSize;
    private int totalPages;
    private int totalRows;
    /**
     * The getter returns the stored list itself, not a copy. It is null until set.
     */
    private ArrayList<TradeInfo> results;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public ArrayList<TradeInfo> getResults() {
        return results;
    }

    public void setResults(ArrayList<TradeInfo> results) {
        this.results = results;
    }
}
