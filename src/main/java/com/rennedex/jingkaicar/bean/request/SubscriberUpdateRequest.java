/*
 * Holds a token and eight profile strings: address, province, city, county, email, and an
 * emergency contact's name, phone and address. Every field is a plain String set on its own, so
 * any subset may be null when it is read. The class enforces no pairing, such as a city needing a
 * province.
 */
package com.rennedex.jingkaicar.bean.request;

public class SubscriberUpdateRequest {

    private String token;
    /**
     * The user's own address, kept apart from emergencyContactAddress. Setting one leaves the
     * other unchanged.
     */
    private String address;
    private String city;
    private String county;
    private String email;
    private String province;
    /**
     * The three emergencyContact fields are independent strings. Setting the name does not fill or
     * clear the phone or the address.
     */
    private String emergencyContact;
    private String emergencyContactPhone;
    private String emergencyContactAddress;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public String getEmergencyContactAddress() {
        return emergencyContactAddress;
    }

    public void setEmergencyContactAddress(String emergencyContactAddress) {
        this.emergencyContactAddress = emergencyContactAddress;
    }
}
