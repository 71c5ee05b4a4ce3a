/*
 * Wraps one page of order search results with its paging data: current page, page size, total rows
 * and pages, flags for whether earlier and later pages exist, and sort settings. It is Parcelable.
 * writeToParcel flattens the fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR hands that constructor to the platform. The page values are stored
 * as given, and nothing here checks that they agree with each other or with the size of results.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.SearchOrdersResult;

import java.util.ArrayList;

public class SearchOrdersResponse implements Parcelable {
    private String countField;
    private int currentPage;
    private boolean nextPage;
    private String orderByString;
    private String orderByString2;
    private int orderFlag;
    private String orderString;
    private String pageInfo;
    private int pageSize;
    private String pageSplit;
    private boolean previousPage;
    private int totalPages;
    private int totalRows;
    /**
     * Holds SearchOrdersResult entries. It is written with writeList, so each element must be of a
     * type a Parcel can write.
     */
    private ArrayList<SearchOrdersResult> results;


    public String getCountField() {
        return countField;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getOrderByString() {
        return orderByString;
    }

    public String getOrderByString2() {
        return orderByString2;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public String getOrderString() {
        return orderString;
    }

    public String getPageInfo() {
        return pageInfo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPageSplit() {
        return pageSplit;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it affect this
     * object.
     */
    public ArrayList<SearchOrdersResult> getResults() {
        return results;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public boolean isPreviousPage() {
        return previousPage;
    }

    public void setCountField(String countField) {
        this.countField = countField;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public void setOrderByString(String orderByString) {
        this.orderByString = orderByString;
    }

    public void setOrderByString2(String orderByString2) {
        this.orderByString2 = orderByString2;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public void setPageInfo(String pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageSplit(String pageSplit) {
        this.pageSplit = pageSplit;
    }

    public void setPreviousPage(boolean previousPage) {
        this.previousPage = previousPage;
    }

    public void setResults(ArrayList<SearchOrdersResult> results) {
        this.results = results;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public SearchOrdersResponse() {
    }

    /**
     * Values are read by position with typed reads. The sequence of readString, readInt and
     * readByte must mirror writeToParcel exactly; otherwise a read takes bytes meant for a
     * different field, and every later field is shifted.
     */
    protected SearchOrdersResponse(Parcel in) {
        countField = in.readString();
        currentPage = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        nextPage = in.readByte() != 0;
        orderByString = in.readString();
        orderByString2 = in.readString();
        orderFlag = in.readInt();
        orderString = in.readString();
        pageInfo = in.readString();
        pageSize = in.readInt();
        pageSplit = in.readString();
        previousPage = in.readByte() != 0;
        totalPages = in.readInt();
        totalRows = in.readInt();
        // The class loader of SearchOrdersResult lets the Parcel create list elements of that
        // class when reading them back.
        results = in.readArrayList(SearchOrdersResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countField);
        dest.writeInt(currentPage);
        // Writes true as 1 and false as 0, matching the != 0 test in the Parcel constructor.
        dest.writeByte((byte) (nextPage ? 1 : 0));
        dest.writeString(orderByString);
        dest.writeString(orderByString2);
        dest.writeInt(orderFlag);
        dest.writeString(orderString);
        dest.writeString(pageInfo);
        dest.writeInt(pageSize);
        dest.writeString(pageSplit);
        dest.writeByte((byte) (previousPage ? 1 : 0));
        dest.writeInt(totalPages);
        dest.writeInt(totalRows);
        // The list is written last, so it is the final item the constructor reads.
        dest.writeList(results);
    }

    public static final Creator<SearchOrdersResponse> CREATOR = new Creator<SearchOrdersResponse>() {
        @Override
        public SearchOrdersResponse createFromParcel(Parcel in) {
            return new SearchOrdersResponse(in);
        }

        @Override
        public SearchOrdersResponse[] newArray(int size) {
            return new SearchOrdersResponse[size];
        }
    };
}
