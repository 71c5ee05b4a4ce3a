/*
 * Request payload carrying the login token with the app id, device IMEI, version and name strings.
 */
package com.rennedex.jingkaicar.bean.request;

public class ManualCheckRequest {

    private String token;
    /**
     * Every field is a String and stays null until it is set.
     */
    private String appid;
    private String imei;
    private String version;
    private String name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
