/*
 * Holds one parent code string, which stays null until setParentCode assigns it.
 */
package com.rennedex.jingkaicar.bean.request;

public class SearchAreaRequest {

    private String parentCode;

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
