package com.acyev.cs.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.BackPaySuccessActivity;
import com.rennedex.jingkaicar.ui.fragment.OrderPayFragment;
import com.rennedex.jingkaicar.ui.fragment.RechargeFragment;
import com.rennedex.jingkaicar.ui.order.OrderNoticeActivity;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Payment screen. With a pay source it hosts OrderPayFragment to pay an order; without one it
 * hosts RechargeFragment to top up the wallet. It is also the page WeChat answers a payment
 * request to, so the answer arrives here through onNewIntent.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private Toolbar mToolbar;

    private IWXAPI api;
    /**
     * One of the OrderPayFragment KEY_PAY_SRC values, or null for a recharge.
     */
    private String paySrc;
    private String orderId;
    private boolean isLongRent;

    /**
     * Recharge.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WXPayEntryActivity.class));
    }

    /**
     * Pays a charging order.
     */
    public static void start(Context context, String ordersId) {
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        intent.putExtra("paySrc", OrderPayFragment.PAY_SRC_CHARGE);
        intent.putExtra("orderId", ordersId);
        context.startActivity(intent);
    }

    /**
     * Pays the order just booked; after paying, its order notice opens.
     */
    public static void start(Context context, boolean isLongRent) {
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        intent.putExtra("paySrc", OrderPayFragment.KEY_PAY_SRC_ORDER);
        intent.putExtra("isLongRent", isLongRent);
        context.startActivity(intent);
    }

    /**
     * Pays what is left on an order: a long-rent order's renewal, or the fee of a time-share order
     * on returning the car.
     */
    public static void start(Context context, String ordersId, boolean isLongRent) {
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        intent.putExtra("paySrc", isLongRent ? OrderPayFragment.KEY_PAY_SRC_CONTINUE : OrderPayFragment.KEY_PAY_SRC_BACK);
        intent.putExtra("orderId", ordersId);
        intent.putExtra("isLongRent", isLongRent);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    protected void initView() {
        paySrc = getIntent().getStringExtra("paySrc");
        orderId = getIntent().getStringExtra("orderId");
        isLongRent = getIntent().getBooleanExtra("isLongRent", false);
        api = WXAPIFactory.createWXAPI(this, null);
        mToolbar = (Toolbar) findViewById(R.id.layout_toolbar);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setToolbar(mToolbar);
        setToolbarTitle(paySrc == null ? "充值" : "支付");
        // Started by WeChat's answer alone: the answer is handled and no screen is made.
        if (api.handleIntent(getIntent(), this) || savedInstanceState != null) {
            return;
        }
        Fragment fragment = paySrc == null ? RechargeFragment.newInstance() : OrderPayFragment.newInstance(orderId, paySrc);
        getSupportFragmentManager().beginTransaction().replace(R.id.id_container, fragment).commit();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Sends the pay request the server signed to WeChat.
     */
    public void startWxPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.registerApp(appId);
        if (!api.sendReq(req)) {
            ToastUtil.showText("支付失败");
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * WeChat's answer: 0 paid, -2 cancelled by the user, anything else failed.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.showText("支付成功");
                onPaySuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showText("支付取消");
            } else {
                ToastUtil.showText("支付失败");
            }
        }
    }

    /**
     * After a paid booking its order notice opens; after a paid return or renewal the payment
     * result for the order; a paid recharge or charging order goes back to where it came from.
     */
    public void onPaySuccess() {
        if (OrderPayFragment.KEY_PAY_SRC_ORDER.equals(paySrc)) {
            OrderNoticeActivity.launch(this, isLongRent);
        } else if (OrderPayFragment.KEY_PAY_SRC_BACK.equals(paySrc) || OrderPayFragment.KEY_PAY_SRC_CONTINUE.equals(paySrc)) {
            BackPaySuccessActivity.start(this, orderId);
        }
        finish();
    }
}
