/*
 * Describes the newest app version the server offers: its version string, title, release note and
 * the url the apk downloads from.
 */
package com.rennedex.jingkaicar.bean;

/**
 * The newest app version the server offers; url is where its apk downloads from.
 */
public class VersionResponse {

    private String version;
    private String title;
    private String note;
    /**
     * A plain string with no check here that it is a usable address.
     */
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
