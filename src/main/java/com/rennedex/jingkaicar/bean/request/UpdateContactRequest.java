/*
 * Carries a contact name and a contact phone with a token and an isSetpar flag for updating a
 * contact. All four appear in toString.
 */
package com.rennedex.jingkaicar.bean.request;

public class UpdateContactRequest {
    /**
     * Starts true and changes only through setSetpar. The bean property derived from isSetpar()
     * and setSetpar() is named setpar.
     */
    private boolean isSetpar=true;
    private String token;
    private String contactname;
    private String contactphone;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getContactphone() {
        return contactphone;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public boolean isSetpar() {
        return isSetpar;
    }

    public void setSetpar(boolean setpar) {
        isSetpar = setpar;
    }

    @Override
    public String toString() {
        return "UpdateContactRequest{" +
                "token='" + token + '\'' +
                ", contactname='" + contactname + '\'' +
                ", contactphone='" + contactphone + '\'' +
                ", isSetpar=" + isSetpar +
                '}';
    }
}
