/*
 * Runs the screen for changing the account's phone number. It asks ChangePhoneNoPresenter for a
 * code to the current number and another to the new number, then submits the new number with both
 * codes. Each successful code request starts a countdown that disables its button and shows the
 * remaining seconds, and the latest tick is kept in oldCountdown or newCountdown. On pause, any
 * remaining seconds are handed to MyApp and its ready flag is cleared, and onClick checks that
 * flag before any new request. In every presenter callback, a non-null result is the only sign of
 * success.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import android.content.Context;
import android.content.Intent;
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
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;

import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class ChangePhoneNoActivity extends BaseActivity implements ChangePhoneContract.ChangePhoneView {
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.edit_old_no)
    EditText editOldNo;
    @BindView(R.id.edit_old_code)
    EditText editOldCode;
    @BindView(R.id.btn_get_code_old)
    TextView btnGetCodeOld;
    @BindView(R.id.edit_new_no)
    EditText editNewNo;
    @BindView(R.id.edit_new_code)
    EditText editNewCode;
    @BindView(R.id.btn_get_code_new)
    TextView btnGetCodeNew;
    private ChangePhoneNoPresenter presenter;
    /**
     * Length of each resend countdown in seconds, passed to AppUtil.countdown for both buttons.
     */
    int countdownSeconds = 120;
    /**
     * Holds both countdown subscriptions so onDestroy can stop them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Last tick received for the old-number countdown. onPause reads it, and it stays 0 until a
     * tick arrives.
     */
    int oldCountdown;
    int newCountdown;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePhoneNoActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any stored color other than "green" falls back to color_toobar2 for both the status bar
        // and the toolbar.
        if (ToolbarColorPrefs.getToolbarColor().equals("green")) {
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        } else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        this.setToolbar(layoutToolbar);
        this.setToolbarTitle(getString(R.string.str_phone_modify));
        editOldNo.setText(AccountSession.getInstance().accountName);
        // The current number comes from AccountSession and cannot be edited here.
        editOldNo.setFocusable(false);
    }

    @Override
    public void onOldCodeSent(String result) {
        // A null result means no code was sent, so no countdown starts and the button stays
        // clickable.
        if (result != null) {
            ToastUtil.showResText(R.string.str_get_code_success);
            // doOnSubscribe disables the button before the first tick, so a second tap cannot
            // start an overlapping countdown.
            subscriptions.add(AppUtil.countdown(countdownSeconds).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    btnGetCodeOld.setClickable(false);
                }
            }).subscribe(new Subscriber() {
                // Records the tick for onPause and writes the remaining seconds into the button
                // text.
                public void onCountdownTick(Integer integer) {
                    oldCountdown = integer;
                    btnGetCodeOld.setText("重新获取" + integer + "秒");
                }

                @Override
                public void onCompleted() {
                    // On completion the button becomes clickable again and its original label is
                    // restored.
                    btnGetCodeOld.setClickable(true);
                    btnGetCodeOld.setText("获取验证码");
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Object o) {
                    // The raw Subscriber delivers Object, so each emitted value must be an Integer
                    // or this cast throws.
                    onCountdownTick((Integer) o);
                }
            }));
        }
    }

    /**
     * Same flow as onOldCodeSent, but it drives btnGetCodeNew and newCountdown instead.
     */
    @Override
    public void onNewCodeSent(String result) {
        if (result != null) {
            ToastUtil.showResText(R.string.str_get_code_success);
            subscriptions.add(AppUtil.countdown(countdownSeconds).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    btnGetCodeNew.setClickable(false);
                }
            }).subscribe(new Subscriber() {
                public void onCountdownTick(Integer integer) {
                    newCountdown = integer;
                    btnGetCodeNew.setText("重新获取" + integer + "秒");
                }

                @Override
                public void onCompleted() {
                    btnGetCodeNew.setClickable(true);
                    btnGetCodeNew.setText("获取验证码");
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onNext(Object o) {
                    onCountdownTick((Integer) o);
                }
            }));
        }
    }

    @Override
    public void onEditSuccess(String result) {
        // Only a non-null result confirms the change, and the screen closes after the toast.
        if (result != null) {
            ToastUtil.showResText(R.string.notice_phone_edit_success);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, and every branch of onClick calls into it.
        presenter = new ChangePhoneNoPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_get_code_old, R.id.btn_get_code_new, R.id.id_btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code_old:
                // MyApp.smsCodeReady gates the old-number request. onPause clears it while a
                // countdown is still running.
                if (MyApp.getInstance().smsCodeReady) {
                    presenter.sendOldCode();
                } else {
                    ToastUtil.showResText(R.string.get_code_error);
                }
                break;
            case R.id.btn_get_code_new:
                // The empty check runs first, so a blank field gets its own message before format
                // validation.
                if (editNewNo.getText().toString().isEmpty()) {
                    ToastUtil.showText("新手机号不能为空");
                    return;
                }
                if (!AppUtil.isValidPhone(editNewNo.getText().toString())) {
                    ToastUtil.showText("新手机号格式不正确");
                    return;
                }
                // The new-number request is gated by MyApp.voiceCodeReady rather than
                // smsCodeReady.
                if (MyApp.getInstance().voiceCodeReady) {
                    presenter.sendNewCode(editNewNo.getText().toString());
                } else {
                    ToastUtil.showResText(R.string.get_code_error);
                }
                break;
            case R.id.id_btn_confirm:
                // Checks run in order: old number, new number, then both codes. Only the first
                // failure is reported.
                if (TextUtils.isEmpty(editOldNo.getText().toString())) {
                    ToastUtil.showResText(R.string.notice_old_phone);
                } else if (TextUtils.isEmpty(editNewNo.getText().toString())) {
                    ToastUtil.showResText(R.string.notice_new_phone);
                } else if (TextUtils.isEmpty(editNewCode.getText().toString()) || TextUtils.isEmpty(editOldCode
                        .getText().toString())) {
                    ToastUtil.showResText(R.string.notice_code_empty);
                } else {
                    // Arguments go in the order new number, old-number code, new-number code. The
                    // old number itself is not passed.
                    presenter.submit(editNewNo.getText().toString(), editOldCode.getText().toString(),
                            editNewCode.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops countdown ticks from updating the buttons once the activity is
        // torn down.
        subscriptions.unsubscribe();
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onPause() {
        // A value above zero marks a countdown still in progress. Its seconds go to MyApp and the
        // matching ready flag is cleared, and onClick checks that flag before sending.
        if (oldCountdown > 0) {
            MyApp.getInstance().startSmsCountdown(oldCountdown);
            MyApp.getInstance().smsCodeReady = false;
        }
        if (newCountdown > 0) {
            MyApp.getInstance().startVoiceCountdown(newCountdown);
            MyApp.getInstance().voiceCodeReady = false;
        }
        super.onPause();
    }
}
