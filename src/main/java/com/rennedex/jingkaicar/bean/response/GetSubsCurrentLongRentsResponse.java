/*
 * Carries a summary of the current long-rent subscription in four fields with plain accessors. The
 * estimated begin time, estimated end time and begin site name are preformatted strings, and state
 * is an int. Nothing is derived from the fields, and toString prints all four for logging.
 */
package com.rennedex.jingkaicar.bean.response;

public class GetSubsCurrentLongRentsResponse {

    private String estimateBeginTimeStr;
    private String estimateEndTimeStr;
    private String beginSiteName;
    /**
     * No named constants are defined for this int. An instance whose state was never set reads 0,
     * which can't be told apart from a real value of 0.
     */
    private int state;

    public String getBeginSiteName() {
        return beginSiteName;
    }

    public String getEstimateBeginTimeStr() {
        return estimateBeginTimeStr;
    }

    public String getEstimateEndTimeStr() {
        return estimateEndTimeStr;
    }

    public int getState() {
        return state;
    }

    public void setBeginSiteName(String beginSiteName) {
        this.beginSiteName = beginSiteName;
    }

    public void setEstimateBeginTimeStr(String estimateBeginTimeStr) {
        this.estimateBeginTimeStr = estimateBeginTimeStr;
    }

    public void setEstimateEndTimeStr(String estimateEndTimeStr) {
        this.estimateEndTimeStr = estimateEndTimeStr;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "GetSubsCurrentLongRentsResponse{" +
                "estimateBeginTimeStr='" + estimateBeginTimeStr + '\'' +
                ", estimateEndTimeStr='" + estimateEndTimeStr + '\'' +
                ", beginSiteName='" + beginSiteName + '\'' +
                ", state=" + state +
                '}';
    }
}
