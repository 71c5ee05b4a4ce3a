// Stand-in for the WeChat SDK WXAPIFactory. There is no WeChat here: the IWXAPI it makes answers each
// request as WeChat would, by starting the app's <package>.wxapi.WXPayEntryActivity (payments) or
// <package>.wxapi.WXEntryActivity (sign-in) with the answer, which handleIntent then hands to the
// activity's handler. Payments answer ERR_COMM (not paid) unless a test's own setPayPaid(true) says
// otherwise; sign-in always answers ERR_AUTH_DENIED. sendReq returns false when that activity is missing.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static final String EXTRA_TYPE = "standin_wx_type";
    private static final String EXTRA_ERR_CODE = "standin_wx_err_code";
    private static final String EXTRA_ERR_STR = "standin_wx_err_str";
    private static final String EXTRA_TRANSACTION = "standin_wx_transaction";
    private static final String EXTRA_EXTRA = "standin_wx_extra";

    private static volatile boolean payPaid;

    private WXAPIFactory() {
    }

    /** For tests only: whether the next WeChat payments succeed. */
    public static void setPayPaid(boolean paid) {
        payPaid = paid;
    }

    /**
     * The appId is ignored, and each call returns a new Api bound to the application context.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context.getApplicationContext());
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // This always gives true and registers nothing, whereas the SDK's call can fail, for
            // instance when WeChat is not installed.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent answer = new Intent();
            String entry;
            if (req instanceof PayReq) {
                entry = "WXPayEntryActivity";
                boolean paid = payPaid;
                answer.putExtra(EXTRA_ERR_CODE, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM);
                answer.putExtra(EXTRA_ERR_STR, paid ? null : "not paid");
                answer.putExtra(EXTRA_EXTRA, ((PayReq) req).prepayId);
            } else if (req instanceof SendAuth.Req) {
                entry = "WXEntryActivity";
                answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_AUTH_DENIED);
                answer.putExtra(EXTRA_ERR_STR, "not authorised");
                answer.putExtra(EXTRA_EXTRA, ((SendAuth.Req) req).state);
            } else {
                return false;
            }
            answer.putExtra(EXTRA_TYPE, req.getType());
            answer.putExtra(EXTRA_TRANSACTION, req.transaction);
            answer.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi." + entry));
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (context.getPackageManager().resolveActivity(answer, 0) == null) {
                return false;
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            BaseResp resp;
            String extra = intent.getStringExtra(EXTRA_EXTRA);
            if (intent.getIntExtra(EXTRA_TYPE, 0) == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp payResp = new PayResp();
                payResp.prepayId = extra;
                resp = payResp;
            } else {
                // Any type other than payment is read as a sign-in answer, and its code is never
                // set. A successful sign-in through the SDK carries the code from WeChat.
                SendAuth.Resp authResp = new SendAuth.Resp();
                authResp.state = extra;
                resp = authResp;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
