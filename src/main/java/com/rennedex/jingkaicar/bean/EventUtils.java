package com.rennedex.jingkaicar.bean;

/**
 * EventBus event with the answer of a WeChat sign-in: type "0" when the user agreed, msg then holds
 * the auth code; any other type means refused.
 */
public class EventUtils {

    private String type;
    private String msg;

    public EventUtils(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
