// Stand-in for the Alipay SDK PayTask (billing): no payment can be made here, so pay() answers in Alipay's
// result format with resultStatus 4000 (payment failed). Only a test's own setPaid(true) makes it answer
// 9000 (paid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments succeed. */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    public String pay(String orderInfo, boolean showLoading) {
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={4000};memo={no payment was made};result={}";
    }
}
