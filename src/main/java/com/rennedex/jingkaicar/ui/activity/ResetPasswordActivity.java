/*
 * Reset-password screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password typed twice. The code button checks MyApp's smsCodeReady flag and the
 * phone number, then asks the presenter to send a code. The presenter's onLoginSuccess callback
 * starts a 60-second countdown that disables the button and shows the seconds left. The confirm
 * button runs checkInput and, if it passes, calls presenter.register; showMessage then returns the
 * user to the login screen. The presenter is created in initView and attached in initData;
 * onDestroy stops the countdown and detaches it, and onPause hands an unfinished countdown to
 * MyApp.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.blankj.utilcode.util.RegexUtils;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.register2.RegisterContract;
import com.rennedex.jingkaicar.ui.register2.RegisterPresenter;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

/**
 * 功能描述：重置密码
 */

public class ResetPasswordActivity extends BaseActivity {

    /**
     * Length of each code countdown in seconds, passed to AppUtil.countdown in onLoginSuccess.
     */
    int countdownSeconds = 60;
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;

    @BindView(R.id.edit_phone)
    EditText idEtPhone;

    @BindView(R.id.edit_code)
    EditText idEtCode;

    @BindView(R.id.id_et_password)
    EditText idEtPwd;
    @BindView(R.id.id_et_password_confirm)
    EditText idEtPwdCf;

    @BindView(R.id.btn_get_code)
    Button btnCode;

    /**
     * Created in initView, attached in initData, and detached and nulled in onDestroy; both button
     * handlers use it.
     */
    private RegisterContract.Presenter presenter;
    /**
     * Countdown subscription, kept so onDestroy can stop the ticks.
     */
    private Subscription subscription;
    /**
     * Last value the countdown emitted; onPause uses it to decide whether MyApp should keep
     * counting. It stays 0 until the first tick, so pausing before any code request hands nothing
     * over.
     */
    int remainingSeconds;

    /**
     * 重置密码
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,ResetPasswordActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_get_code)
    void onCodeBtnClick() {
        // A request is refused while MyApp reports an earlier countdown still running
        // (smsCodeReady false). Otherwise the trimmed phone number must be non-empty and pass
        // AppUtil.isValidPhone.
        String phone = idEtPhone.getText().toString().trim();

        //判断去读取验证码的时间是否到了
        if (MyApp.getInstance().smsCodeReady) {
            // The code request goes through presenter.login with the session's company code and
            // the phone; its success callback onLoginSuccess starts the countdown.
            if(!TextUtils.isEmpty(phone)&&AppUtil.isValidPhone(phone))
            presenter.login(AccountSession.getInstance().companyCode, phone);
            else
                ToastUtil.showResText(R.string.str_phone_error);
        }else{
            ToastUtil.showResText(R.string.get_code_error);
        }
    }

    @OnClick(R.id.id_btn_confirm)
    void onConfirm() {
        if (checkInput()) { // checked in checkInput method.
            String phone = idEtPhone.getText().toString().trim();
            String code = idEtCode.getText().toString().trim();
            String password = idEtPwd.getText().toString().trim();

            // Arguments go in the order code, company code, password, phone. The confirm field is
            // only used in validation and is not sent.
            presenter.register(code, AccountSession.getInstance().companyCode, password, phone);
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast and
     * returning false: phone present, phone valid, code present, password present, password
     * matches the overall pattern and mixes at least two kinds of character, confirm present,
     * confirm equal to password. Every value is trimmed first, so input made only of spaces counts
     * as empty.
     */
    private boolean checkInput() {
        String phone = idEtPhone.getText().toString().trim();
        String code = idEtCode.getText().toString().trim();
        String password = idEtPwd.getText().toString().trim();
        String passwordCf = idEtPwdCf.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showText("");
            return false;
        }
        if (!AppUtil.isValidPhone(phone)) {
            ToastUtil.showText("");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showText("");
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showText("");
            return false;
        }

        if(!RegexUtils.isMatch(
                "",password)){
            ToastUtil.showText("密码必须由8-20位数字字母下划线中的两种组成");
            return false;
        }else {
            // Counts the kinds of character present: each of the two pattern checks and the
            // underscore test adds one. If only the underscore test and one pattern check pass,
            // charTypeNum is 2 and the password is accepted; a single passing check gives 1 and it
            // is rejected.
            int charTypeNum = 0;
            if(RegexUtils.isMatch("",password)){
                charTypeNum++;
            }
            if(RegexUtils.isMatch("",password)){
                charTypeNum++;
            }
            if(password.contains("_")){
                charTypeNum++;
            }
            if(charTypeNum<2){
                ToastUtil.showText("密码必须由8-20位数字字母下划线中的两种组成");
                return false;
            }
        }

        if (TextUtils.isEmpty(passwordCf)) {
            ToastUtil.showText("确认密码为空");
            return false;
        }
        // Both values are trimmed, so spaces typed at the end of only one field do not make them
        // differ.
        if (!password.equals(passwordCf)) {
            ToastUtil.showText("密码与确认密码不相同");
            return false;
        }
        return true;
    }

    /**
     * Colors the toolbar and status bar, then attaches an anonymous view to the presenter that
     * initView created.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        // toobar color
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.black_title));
        applyStatusBarColor(getResources().getColor(R.color.black_title));

        setToolbar(layoutToolbar);
        setToolbarTitle("");


        presenter.attachView(new RegisterContract.View2() {
            @Override
            public void onRegisterFailed() {

            }

            @Override
            public void showMessage(final String msg) {
                // Any message from the presenter ends the flow: after the toast the user is sent
                // to the login screen and this activity closes.
                ToastUtil.showText("");
                LoginActivity.launch(ResetPasswordActivity.this);
                ResetPasswordActivity.this.finish();
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void onLoginSuccess() {
                ToastUtil.showResText(R.string.str_get_code_success);
                // doOnSubscribe disables the button and greys its text before the first tick, so
                // the button can't be tapped again while it counts down.
                subscription = AppUtil.countdown(countdownSeconds).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        btnCode.setClickable(false);
                        btnCode.setTextColor(getResources().getColor(R.color.color_text_gray));
                    }
                }).subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // When the countdown finishes, the button becomes clickable again and gets
                        // back its verify color.
                        btnCode.setClickable(true);
                        btnCode.setText("");
                        btnCode.setTextColor(getResources().getColor(R.color.color_code_verify));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Each tick shows the remaining seconds on the button and records them for
                        // onPause.
                        btnCode.setText(integer + "");
                        remainingSeconds = integer;
                    }
                });
            }

            @Override
            public void onLoginFailed() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        presenter = new RegisterPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops further ticks from updating btnCode after the activity is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (presenter != null) {
            // Detaching and nulling the presenter keeps late results from reaching this destroyed
            // view.
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }



    @Override
    protected void onPause() {
        //倒计时未结束时，交给MyApp继续倒计时
        if (remainingSeconds > 0) {
            // MyApp continues counting from the remaining seconds, and smsCodeReady is cleared so
            // onCodeBtnClick refuses requests while the flag stays false. For example, leaving
            // with 42 seconds left passes 42 to startSmsCountdown.
            MyApp.getInstance().startSmsCountdown(remainingSeconds);
            MyApp.getInstance().smsCodeReady = false;
        }
        super.onPause();
    }
}
