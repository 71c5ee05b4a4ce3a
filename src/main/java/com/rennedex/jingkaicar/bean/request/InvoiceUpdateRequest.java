/*
 * Mutable holder for a token plus a bill post code, a bill title and a post address. toString
 * prints all four in declaration order, each in single quotes.
 */
package com.rennedex.jingkaicar.bean.request;

public class InvoiceUpdateRequest {

    /**
     * token : tokendddd
     * billPostCode : 4665645
     * billTitle : wewewe
     * postAddress : 示例地址
     */

    private String token;
    /**
     * The post code is held as a String, so leading zeros survive and no numeric check applies.
     */
    private String billPostCode;
    private String billTitle;
    private String postAddress;

    public String getBillPostCode() {
        return billPostCode;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public String getToken() {
        return token;
    }

    public void setBillPostCode(String billPostCode) {
        this.billPostCode = billPostCode;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Each value is quoted, so an empty title prints as billTitle='' and an unset one as
     * billTitle='null'.
     */
    @Override
    public String toString() {
        return "InvoiceUpdateRequest{" +
                "token='" + token + '\'' +
                ", billPostCode='" + billPostCode + '\'' +
                ", billTitle='" + billTitle + '\'' +
                ", postAddress='" + postAddress + '\'' +
                '}';
    }
}
