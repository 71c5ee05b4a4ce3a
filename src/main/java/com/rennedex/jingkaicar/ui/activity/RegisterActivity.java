/*
 * Drives sign-up by phone: the code button asks the presenter to send a verification code, and the
 * confirm button validates the phone, code and password fields before asking the presenter to
 * register. The presenter is built in initView and attached in initData to an anonymous view. A
 * sent code starts a countdown on the code button, and a presenter message opens login and
 * finishes this screen. onPause hands the countdown's remaining seconds to the application, whose
 * smsCodeReady flag gates new code requests. onDestroy unsubscribes the countdown and detaches the
 * presenter.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.register.RegisterContract;
import com.rennedex.jingkaicar.ui.register.RegisterPresenter;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.blankj.utilcode.util.RegexUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.edit_phone)
    EditText idEtPhone;
    @BindView(R.id.edit_code)
    EditText idEtCode;
    @BindView(R.id.btn_get_code)
    Button btnCode;
    @BindView(R.id.cb_register_agree_protocol)
    CheckBox cbAgreeProtocol;

    @BindView(R.id.id_et_password)
    EditText idEtPwd;

    @BindView(R.id.id_et_password_confirm)
    EditText idEtPwdCf;
    /**
     * Length of the countdown started after a code is sent, passed to AppUtil.countdown.
     */
    int countdownSeconds = 60;
    private RegisterContract.Presenter presenter;
    /**
     * Kept so onDestroy can stop a running countdown.
     */
    private Subscription countdownSubscription;

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    /**
     * Validates the four trimmed fields in order and stops at the first problem with a toast,
     * returning true only when every check passes. The checks are: phone present and accepted by
     * AppUtil.isValidPhone, code present, password present and matching the first pattern, at
     * least two of the three tests below, confirmation present and equal. Because both passwords
     * are trimmed, "ab12_cd " and "ab12_cd" count as equal.
     */
    private boolean checkInput() {
        boolean pass = false;
        String phone = idEtPhone.getText().toString().trim();
        String code = idEtCode.getText().toString().trim();
        String pwd = idEtPwd.getText().toString().trim();
        String pwdCf = idEtPwdCf.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showText("");
        } else if (!AppUtil.isValidPhone(phone)) {
            ToastUtil.showText("");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showText("");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showText("");
        } else if (!RegexUtils.isMatch("", pwd)) {
            ToastUtil.showText("密码必须由8-20位数字字母下划线中的两种组成");
        } else {
            // Two patterns and the presence of an underscore each add one, and a total under 2 is
            // rejected; for example, a single passing pattern with no "_" scores 1.
            int count = 0;
            if(RegexUtils.isMatch("", pwd)){
                count++;
            }
            if(RegexUtils.isMatch("", pwd)){
                count++;
            }
            if(pwd.contains("_")){
                count++;
            }
            if(count<2){
                ToastUtil.showText("密码必须由8-20位数字字母下划线中的两种组成");
            }else if (TextUtils.isEmpty(pwdCf)) {
                ToastUtil.showText("确认密码为空");
            } else if (!pwd.equals(pwdCf)) {
                ToastUtil.showText("密码与确认密码不相同");
            } else {
                pass = true;
            }
        }


        return pass;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("");
        // attachView is called on the presenter field, which initView assigns, so initView has to
        // have run before initData or this line throws NullPointerException.
        presenter.attachView(new RegisterContract.View2() {

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showRegisterFailure() {

            }

            // Any message from the presenter opens the login screen and finishes this activity.
            @Override
            public void showMessage(String msg) {
                ToastUtil.showText(msg);
                LoginActivity.launch(RegisterActivity.this);
                finish();
            }

            // Starts the resend countdown on the code button. doOnSubscribe greys and disables the
            // button before the first tick. Each tick writes the remaining seconds as its text and
            // into lastCountdown, and completion makes it clickable again in its normal colour.
            @Override
            public void onVerifySuccess() {
                ToastUtil.showResText(R.string.str_get_code_success);
                countdownSubscription =
                        AppUtil.countdown(countdownSeconds)
                                .doOnSubscribe(new Action0() {
                                    @Override
                                    public void call() {
                                        btnCode.setClickable(false);
                                        btnCode.setTextColor(getResources().getColor(R.color.color_text_gray));
                                    }
                                })
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                        btnCode.setClickable(true);
                                        btnCode.setText("");
                                        btnCode.setTextColor(getResources().getColor(R.color.color_code_verify));
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // The raw Subscriber receives Object, so this cast
                                        // requires the countdown to emit Integer values; anything
                                        // else throws ClassCastException.
                                        showCountdown((Integer) o);
                                    }

                                    public void showCountdown(Integer seconds) {
                                        btnCode.setText(seconds + "");
                                        // Remembered so onPause can pass the remaining time to the
                                        // application.
                                        lastCountdown = seconds;
                                    }
                                });
            }

            @Override
            public void onVerifyFailure() {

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


    /**
     * A request is sent only when the application reports smsCodeReady and the trimmed phone is
     * non-empty and valid; otherwise a resource toast reports which check failed. The company code
     * for the request comes from the account session.
     */
    @OnClick(R.id.btn_get_code)
    void onCodeBtnClick() {
        // The colour is reset before any check, so it changes even when no request is sent.
        btnCode.setTextColor(getResources().getColor(R.color.color_code_verify));
        String phone = idEtPhone.getText().toString().trim();
        if (MyApp.getInstance().smsCodeReady) {
            if (!TextUtils.isEmpty(phone) && AppUtil.isValidPhone(phone)) {
                presenter.verifyCode(AccountSession.getInstance().companyCode, phone);
            } else {
                ToastUtil.showResText(R.string.str_phone_error);
            }
        } else {
            ToastUtil.showResText(R.string.get_code_error);
        }
    }

    /**
     * checkInput runs first, so the protocol checkbox is consulted only once all fields are valid.
     * The fields are then re-read and trimmed, and register receives the code, company code,
     * trimmed password and phone, in that order.
     */
    @OnClick(R.id.id_btn_confirm)
    void onConfirm() {
        if (checkInput()) {
            if (!cbAgreeProtocol.isChecked()) {
                ToastUtil.showText("请勾选同意用户协议");
            } else {
                String phone = idEtPhone.getText().toString().trim();
                String code = idEtCode.getText().toString().trim();
                String pwd = idEtPwd.getText().toString().trim();
                presenter.register(code, AccountSession.getInstance().companyCode, pwd, phone);
            }
        }
    }

    /**
     * Stops the countdown so its callbacks no longer touch btnCode, then detaches and drops the
     * presenter. The null checks cover the cases where no code was ever requested or no presenter
     * was created.
     */
    @Override
    protected void onDestroy() {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }

    /**
     * Last tick value seen by the countdown subscriber, 0 until the first tick arrives.
     */
    int lastCountdown;

    /**
     * Once a countdown has ticked, the application continues it from lastCountdown, and
     * smsCodeReady is cleared so onCodeBtnClick refuses new requests. For example, pausing at 42
     * seconds passes 42 to startSmsCountdown.
     */
    @Override
    protected void onPause() {
        // hand the remaining countdown over to the application
        if (lastCountdown > 0) {
            MyApp.getInstance().startSmsCountdown(lastCountdown);
            MyApp.getInstance().smsCodeReady = false;
        }
        super.onPause();
    }

    @OnClick(R.id.tv_protocol)
    public void onViewClicked() {
        AgreementActivity.start(this,0);
    }
}
