/*
 * Mutable holder for a dot id, a token and a type string, read and written through plain
 * accessors.
 */
package com.rennedex.jingkaicar.bean.request;

public class QueryDotCarInfosReqeust {

    /**
     * dotId : 4
     * token : tokendddd
     */

    private String dotId;
    private String token;
    /**
     * Has no default and stays null unless setType runs.
     */
    private String type;

    public String getDotId() {
        return dotId;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints only dotId and token, so type does not appear in this string.
     */
    @Override
    public String toString() {
        return "QueryDotCarInfosReqeust{" +
                "dotId='" + dotId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
