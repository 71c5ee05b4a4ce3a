// Stand-in for the Alipay SDK AuthTask (sign-in): there is no Alipay account to authorise here, so authV2 answers
// resultStatus 4000 (not authorised) with no auth code. Only a test's own setAuthCode(code) makes it authorise: it then
// answers 9000 with that auth code (the one Alipay gave the rental server for the user) in Alipay's result format.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile String authCode;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the auth code of the next sign-ins, or null to refuse them. */
    public static void setAuthCode(String code) {
        authCode = code;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String code = authCode;
        if (code != null) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "success=true&result_code=200&auth_code=" + code + "&scope=kuaijie");
            return result;
        }
        result.put("resultStatus", "4000");
        result.put("memo", "not authorised");
        result.put("result", "");
        return result;
    }
}
