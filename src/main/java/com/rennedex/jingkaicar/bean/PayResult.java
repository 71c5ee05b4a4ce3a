package com.rennedex.jingkaicar.bean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the answer string of Alipay's PayTask.pay, made of key={value} parts joined by ';', e.g.
 * resultStatus={9000};memo={};result={...}. "9000" means paid, "6001" cancelled by the user.
 */
public class PayResult {

    private static final Pattern RESULT_STATUS = Pattern.compile("resultStatus=\\{([^}]*)\\}");

    private String resultStatus;

    public PayResult(String rawResult) {
        Matcher matcher = RESULT_STATUS.matcher(rawResult);
        if (matcher.find()) {
            resultStatus = matcher.group(1);
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
