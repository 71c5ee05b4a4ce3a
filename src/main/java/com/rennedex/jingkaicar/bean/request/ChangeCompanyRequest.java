/*
 * Pairs the token with a company code for a change-company request.
 */
package com.rennedex.jingkaicar.bean.request;

public class ChangeCompanyRequest {

    private String token;
    private String companyCode;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The debug text lists companyCode before token, which is the reverse of the field order.
     */
    @Override
    public String toString() {
        return "ChangeCompanyRequest{" +
                "companyCode='" + companyCode + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
