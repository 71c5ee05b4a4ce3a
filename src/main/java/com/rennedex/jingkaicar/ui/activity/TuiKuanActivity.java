/*
 * A refund screen where the user picks WeChat or Alipay, authorises that account, and then submits
 * an application. The confirm button does two jobs, chosen by whether llInfo is visible. While
 * llInfo is hidden, the button starts authorisation: a WeChat SDK request, or a presenter call for
 * Alipay auth info that showAliAuthInfo runs on a worker thread, with the result returned through
 * handler. Both paths end in presenter.verifyUser. showAuthUser then shows the account, stores
 * authUser and relabels the button for submitting, and switching the method hides the account
 * again.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.alipay.sdk.app.AuthTask;
import com.rennedex.jingkaicar.bean.AccountDetailResponse;
import com.rennedex.jingkaicar.bean.EventUtils;
import com.rennedex.jingkaicar.bean.response.AliAuthInfoResponse;
import com.rennedex.jingkaicar.bean.response.AuthUserResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.accountauth.AccountAuthContract;
import com.rennedex.jingkaicar.ui.accountauth.AccountAuthPresenter;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.widget.RoundImageView;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TuiKuanActivity extends BaseActivity implements AccountAuthContract.View2 {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.id_tv_name)
    EditText mTvName;
    @BindView(R.id.id_tv_no)
    EditText mTvNo;
    @BindView(R.id.id_tv_amount)
    TextView mTvAmount;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.id_iv_sure)
    Button btnConfirm;


    private AccountAuthContract.Presenter presenter;
    /**
     * Set only by showAuthUser with a non-null bean; switching method hides llInfo but keeps this
     * value.
     */
    private AuthUserResponse authUser;


    public static void start2(Context context) {
        Intent starter = new Intent(context, TuiKuanActivity.class);
        context.startActivity(starter);
    }


    /**
     * Built during activity construction, so messages are handled on the main thread, where the
     * presenter and toast calls run.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Success requires "9000" in the map's string form; the code is the text
                    // between "auth_code=" and "&scope", e.g. "...auth_code=abc&scope=..." gives
                    // "abc".
                    if (msg.obj.toString().contains("9000")) {
                        String authCode = msg.obj.toString().split("auth_code=")[1].split("&scope")[0];
                        presenter.verifyUser(authCode, "alipay");
                    } else {
                        ToastUtil.showText("授权失败");
                    }

                    break;
            }
        }

    };

    private void startAlipayAuth(String authInfo) {
        AuthTask authTask = new AuthTask(TuiKuanActivity.this);
        // authV2 blocks until the Alipay flow ends, so this must run off the main thread; the
        // result map is handed to handler under what 1.
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.main_title));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.main_title));

        setToolbar(mToolbar);
        // Paired with unregister in onDestroy; this is how onMessageEvent receives the WeChat
        // authorisation outcome.
        EventBus.getDefault().register(this);
        setToolbarTitle("退款");
        // WeChat starts selected, which matches tuikuan treating any unselected WeChat as Alipay.
        tvWx.setSelected(true);
    }

    @Override
    public void showAccountDetail(AccountDetailResponse bean) {
        mTvAmount.setText("￥ " + bean.getActualAmount());
    }

    @Override
    public void showAliAuthInfo(AliAuthInfoResponse response) {
        final String authInfo = response.getAuthInfo();
        // The Alipay auth call blocks, so it runs on its own thread
        final Runnable authRunnable = () -> startAlipayAuth(authInfo);

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void showAuthUser(AuthUserResponse bean) {
        // A null bean leaves the screen in authorisation mode with the button label unchanged.
        if (bean != null) {
            authUser = bean;

            llInfo.setVisibility(View.VISIBLE);
            btnConfirm.setText("提交申请");

            tvName.setText(bean.getNick_name());
            AppUtil.loadImageUrl(bean.getAvata(), ivHead);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuikuan;
    }

    @Override
    protected void initView() {
        presenter = new AccountAuthPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {
        presenter.loadAccountDetails();
    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Undoes the attachView from initView and the EventBus registration from initData.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUtils util) {
        if (util != null) {
            // Type "0" carries the WeChat code in getMsg, which is verified under "wxpay"; any
            // other type counts as refusal.
            if (util.getType().equals("0")) {   //同意授权
                presenter.verifyUser(util.getMsg(), "wxpay");
            } else {  //拒绝授权
                ToastUtil.showText("未同意授权");
            }
        }
    }

    @OnClick({R.id.tv_wx, R.id.tv_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx:
                // Tapping the option that is already selected does nothing. Switching hides the
                // shown account and restores the authorisation label, so the new method must be
                // authorised before submitting.
                if (!tvWx.isSelected()) {
                    tvWx.setSelected(true);
                    tvZfb.setSelected(false);
                    llInfo.setVisibility(View.GONE);
                    btnConfirm.setText("获取授权");
                }
                break;
            case R.id.tv_zfb:
                if (!tvZfb.isSelected()) {
                    tvZfb.setSelected(true);
                    tvWx.setSelected(false);
                    llInfo.setVisibility(View.GONE);
                    btnConfirm.setText("获取授权");
                }
                break;

        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtil.showText("申请成功");
        finish();
    }

    @OnClick(R.id.id_iv_sure)
    void tuikuan() {
        // A visible llInfo means an account was verified, so the tap submits; otherwise it starts
        // authorisation for the selected method.
        if (llInfo.getVisibility() == View.VISIBLE) {
            if (authUser != null) {
                // The channel string is "wxpay" or "alipay", the same values passed to verifyUser.
                presenter.submitAuth(authUser.getNick_name(), authUser.getUser_id(), tvWx.isSelected() ? "wxpay" : "alipay");
            }
        } else {
            if (tvWx.isSelected()) {
                /*获取授权*/
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

                SendAuth.Req req = new SendAuth.Req();
                // Requests user-info scope; the outcome is expected back through onMessageEvent.
                req.scope = "snsapi_userinfo";
                req.state = "wx_login";
                api.sendReq(req);

            } else {
                // The reply arrives in showAliAuthInfo, which starts the Alipay flow.
                presenter.loadAliAuthInfo();
            }
        }
    }
}
