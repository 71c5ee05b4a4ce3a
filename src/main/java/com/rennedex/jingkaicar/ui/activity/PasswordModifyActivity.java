/*
 * Lets a signed-in user change the password: onConfirm validates three text fields, then passes
 * the new and old values to a PasswordModifyPresenterImpl. That presenter is created in initView
 * and attached with this activity as its view. The presenter answers through showMessage, which
 * shows the text, logs the account session out and returns to MainActivity. initData sets the
 * toolbar and status bar colour from a stored preference. The confirm button relies on initView
 * having assigned the presenter field, so a click before that would hit a null reference.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.password.PasswordModifyContract.PasswordModifyPresenter;
import com.rennedex.jingkaicar.ui.password.PasswordModifyContract.PasswordModifyView;
import com.rennedex.jingkaicar.ui.password.PasswordModifyPresenterImpl;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.blankj.utilcode.util.RegexUtils;

public class PasswordModifyActivity extends BaseActivity implements PasswordModifyView {

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.id_tv_password_old)
    TextView mTvPasswordOld;

    @BindView(R.id.id_tv_password_new)
    TextView mTvPasswordNew;

    @BindView(R.id.id_tv_password_confirm)
    TextView mTvPasswordConfirm;

    private PasswordModifyPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, PasswordModifyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the exact value "green" selects color_button; any other stored value falls back to
        // color_toobar2, and each branch paints the status bar and the toolbar the same colour.
        String colorType = ToolbarColorPrefs.getToolbarColor();
        if (colorType.equals("green")) {
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        } else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        setToolbar(mToolbar);
        setToolbarTitle(getResources().getString(R.string.str_password_modify));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_modify;
    }

    @Override
    protected void initView() {
        presenter = new PasswordModifyPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showFailure() {

    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast: old password
     * empty, new password empty, new password failing the first pattern, fewer than two of the
     * three tests below passing, confirmation empty, confirmation different. Emptiness and
     * equality use trimmed text, so "   " counts as empty and "abc_123 " equals "abc_123", but the
     * untrimmed new and old values are what reach the presenter.
     */
    @OnClick(R.id.id_btn_confirm)
    void onConfirm() {
        String passwordOld = mTvPasswordOld.getText().toString();
        String passwordNew = mTvPasswordNew.getText().toString();
        String passwordConfirm = mTvPasswordConfirm.getText().toString();

        if (passwordOld.trim().length() <= 0) {
            ToastUtil.showText("旧密码不能为空");
        } else if (passwordNew.trim().length() <= 0) {
            ToastUtil.showText("新密码不能为空");
        } else if (!RegexUtils.isMatch("", passwordNew)) {
            ToastUtil.showText("密码必须由8-20位数字字母下划线中的两种组成");
        } else {
            // Scores the new password on three tests: two patterns and the presence of an
            // underscore, each adding one. A score of 0 or 1 is rejected with the same message as
            // the first pattern failure; for example, one passing pattern and no "_" gives 1.
            int count = 0;
            if(RegexUtils.isMatch("", passwordNew)){
                count++;
            }
            if(RegexUtils.isMatch("", passwordNew)){
                count++;
            }
            if(passwordNew.contains("_")){
                count++;
            }
            if(count<2){
                ToastUtil.showText("密码必须由8-20位数字字母下划线中的两种组成");
            }else if (passwordConfirm.trim().length() <= 0) {
                ToastUtil.showText("确认密码不能为空");
            } else if (!passwordNew.trim().equals(passwordConfirm.trim())) {
                ToastUtil.showText("");
            } else {
                // The presenter takes the new password first and the old one second.
                presenter.modifyPassword(passwordNew, passwordOld);
            }
        }

    }

    /**
     * Besides showing the message, this ends the session through logout. FLAG_ACTIVITY_CLEAR_TOP
     * then finishes every activity above an existing MainActivity in the task, this one included,
     * instead of stacking a new copy on top.
     */
    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
        AccountSession.getInstance().logout();
        Intent intent = new Intent(activityContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
