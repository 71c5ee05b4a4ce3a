/*
 * Pairs a scanned pile QR code string with a token. Both fields start null and change only through
 * their setters.
 */
package com.rennedex.jingkaicar.bean.request;

/**
 *  通过扫码得到充电桩信息
 */

public class QueryPileInfoByQRCodeRequest {
    private String pileQRCode;
    private String token;

    public String getPileQRCode() {
        return pileQRCode;
    }

    public void setPileQRCode(String pileQRCode) {
        this.pileQRCode = pileQRCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
