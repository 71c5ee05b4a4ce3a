/*
 * Generic envelope that pairs an integer result code and a message with a payload whose type is
 * set by the type argument; it only stores and returns values, with no check on the code or the
 * message.
 */
package com.rennedex.jingkaicar.bean;

/**
 *
 * 用于接收返回数据的一个bean类
 *
 */
public class HttpResult<T> {

    private int resultCode;
    private String resultMsg;
    /**
     * Stays null until set; toString embeds the payload's own toString.
     */
    private T resultValue;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getResultValue() {
        return resultValue;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setResultValue(T resultValue) {
        this.resultValue = resultValue;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "resultCode=" + resultCode +
                ", resultMsg='" + resultMsg + '\'' +
                ", resultValue=" + resultValue +
                '}';
    }
}
