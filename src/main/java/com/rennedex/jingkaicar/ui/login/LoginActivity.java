/*
 * Login screen: the user enters a phone number and password, validateInput checks them, and
 * LoginPresenter sends them with the session's company code. The presenter reports back through
 * onLoginSuccess, which fills the shared AccountSession and then picks the next screen from the
 * returned state. ButterKnife binds the fields from the layout, so they are usable only after
 * binding. initView creates the presenter before any click can reach login. Credentials that
 * SpUtil saved on an accepted login are read back into the fields the next time initData runs.
 */
package com.rennedex.jingkaicar.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.LoginResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.RegisterActivity;
import com.rennedex.jingkaicar.ui.activity.RegisterNoticeActivity;
import com.rennedex.jingkaicar.ui.activity.ResetPasswordActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.SpUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

public class LoginActivity extends BaseActivity implements LoginContract.View2 {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.id_tv_right)
    TextView mTvRight;
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    private LoginPresenter presenter;
    private SharedPreferences loginInfoPrefs;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Checks run in order and only the first failure is toasted: an empty phone, then a phone that
     * AppUtil.isValidPhone rejects, then an empty password. It returns true only when all three
     * pass, so a valid phone with a blank password fails at the third step.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(editPhone.getText().toString())) {
            ToastUtil.showText("手机号不能为空");
        } else if (!AppUtil.isValidPhone(editPhone.getText().toString())) {
            ToastUtil.showResText(R.string.str_phone_error);
        } else if (TextUtils.isEmpty(editCode.getText().toString())) {
            ToastUtil.showText("密码不能为空");
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The presenter's subscription set is created in bindView, so this must run before
        // onLoginCick can call login.
        presenter = new LoginPresenter();
        presenter.bindView(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.black_title));
        applyStatusBarColor(getResources().getColor(R.color.black_title));
        setToolbar(layoutToolbar);
        setToolbarTitle("登录");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("注册");
        loginInfoPrefs = getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
        // Prefills the values stored by the last login whose state was 2 or 3.
        editPhone.setText(SpUtil.getPhone(this));
        editCode.setText(SpUtil.getPassword(this));

    }

    @OnClick(R.id.btn_login)
    void onLoginCick() {
        if (validateInput()) {
            presenter.login(editPhone.getText().toString(), editCode.getText().toString(), AccountSession.getInstance().companyCode);
        }
    }

    //设置手机号码密码 设置跳转页面
    @Override
    public void onLoginSuccess(LoginResponse result) {
        // The session fields and the stored token are written before the state check, so they are
        // set for every returned state, including the locked one.
        AccountSession.getInstance().loggedIn = true;
        AccountSession.getInstance().accountName = result.getPhoneNO();
        AccountSession.getInstance().token = result.getToken();
        SpUtil.setToken(this,result.getToken());
        AccountSession.getInstance().authorized = result.isNewSub();
        AccountSession.getInstance().verifyState = result.getState();

        AccountSession.getInstance().addAccount(result.getPhoneNO());
        // Worked cases: state 5 only shows the locked-account toast and stays on this screen.
        // State 2 or 3 saves the typed credentials and opens MainActivity. Any other value, say 4,
        // opens RegisterNoticeActivity. Both navigating branches finish this activity, so Back
        // does not return to login.
        if(result.getState()==5){
            ToastUtil.showText("此账号已经锁定，如有疑问，请联系客服");
        }else if(result.getState()!=3&&result.getState()!=2){
            startActivity(new Intent(activityContext,RegisterNoticeActivity.class));
            finish();
        }else{
            SpUtil.setPhone(this,editPhone.getText().toString());
            SpUtil.setPassword(this,editCode.getText().toString());
            MainActivity.start(activityContext);
             finish();
        }
    }

    @OnClick(R.id.id_tv_forget_password)
    void onForgetPassword() {
        ResetPasswordActivity.start(this);
    }

    @OnClick(R.id.id_tv_right)
    void onRegister() {
        // Registration opens only from the dialog's agree button; the disagree button has no
        // listener and just closes the dialog.
        new AlertDialog.Builder(activityContext).setTitle("提示").setMessage("APP将有权查看您提供的信息，" + getResources().getString(R.string.app_name) + "将对您提交的资料保密。").setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RegisterActivity.start(LoginActivity.this);
            }
        }).setNegativeButton("不同意", null).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    int requestCode;

    @Override
    protected void onPause() {
        // An int field starts at 0, so the SMS countdown is handed to MyApp only once requestCode
        // holds a positive value; this runs before super.onPause.
        if (requestCode > 0) {
            MyApp.getInstance().startSmsCountdown(requestCode);
            MyApp.getInstance().smsCodeReady = false;
        }
        super.onPause();
    }
}
