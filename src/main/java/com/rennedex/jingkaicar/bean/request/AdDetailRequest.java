/*
 * Pairs a code string with an int type to ask for one ad's detail.
 */
package com.rennedex.jingkaicar.bean.request;

public class AdDetailRequest {

    private String code;
    /**
     * Holds 0 until setType is called. No range is checked here.
     */
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AdDetailRequest{" +
                "token='" + code + '\'' +
                ", type=" + type +
                '}';
    }
}
