package com.acyev.cs.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.rennedex.jingkaicar.bean.EventUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The page WeChat answers a sign-in request to. The answer goes on to the screen that asked for it
 * as an EventUtils event: type "0" with the auth code when the user agreed, otherwise WeChat's
 * error code.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String type = resp.errCode == BaseResp.ErrCode.ERR_OK ? "0" : String.valueOf(resp.errCode);
            EventBus.getDefault().post(new EventUtils(type, ((SendAuth.Resp) resp).code));
        }
    }
}
