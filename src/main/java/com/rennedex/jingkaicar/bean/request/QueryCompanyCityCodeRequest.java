/*
 * Mutable holder for one version code string; it stays null until setVersionCode is called.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryCompanyCityCodeRequest {

    private String versionCode;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
