/*
 * Collects invoice details, which are the title, fee, phone number, postal address and receiver,
 * with the token and the flag that starts out true. It is used to confirm opening a bill.
 */
package com.rennedex.jingkaicar.bean.request;

public class ConfirmOpenBillRequest {
    private String token;
    /**
     * It is true in each new instance until setSetpar changes it.
     */
    private boolean isSetpar = true;
    /**
     * The field keeps the spelling billTitel, and so do its accessors getBillTitel/setBillTitel.
     */
    private String billTitel;
    /**
     * The fee is held as a String. This class does no parsing or range check on it.
     */
    private String openBillFee;
    private String phoneNumber;
    private String postAddress;
    private String receivePerson;

    public String getBillTitel() {
        return billTitel;
    }

    public String getOpenBillFee() {
        return openBillFee;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public String getReceivePerson() {
        return receivePerson;
    }

    public String getToken() {
        return token;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setBillTitel(String billTitel) {
        this.billTitel = billTitel;
    }

    public void setOpenBillFee(String openBillFee) {
        this.openBillFee = openBillFee;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public void setReceivePerson(String receivePerson) {
        this.receivePerson = receivePerson;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
