/*
 * Request payload for an invoice: the login token, the orders it covers, the buyer's tax number,
 * name, address, phone and title, and the total fee.
 */
package com.rennedex.jingkaicar.bean.request;

public class InvoiceSubmitRequest {

    private String token;
    /**
     * Several orders travel in this one String. How they are joined is left to whoever builds the
     * request.
     */
    private String orderNos;
    private String taxNo;
    private String name;
    private String address;
    private String phone;
    private String title;
    /**
     * The total is a double, unlike the string fields around it. It defaults to 0 when never set.
     */
    private double totalFee;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(String orderNos) {
        this.orderNos = orderNos;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }
}
