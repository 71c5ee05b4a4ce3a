/*
 * Shows the feedback form, checks the advice and phone fields, and hands valid input to a
 * FeedbackPresenter that initView creates and attaches. The presenter calls back with commit
 * errors, which are toasted, or with success, which is toasted before the screen closes.
 */
package com.rennedex.jingkaicar.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

public class FeedbackActivity extends BaseActivity implements FeedbackContract.View2 {

    @BindView(R.id.layout_toolbar) Toolbar mToolbar;
    @BindView(R.id.id_tv_advice) EditText mTvAdvice;
    @BindView(R.id.id_tv_phone) EditText mTvPhone;
    private FeedbackContract.Presenter presenter;

    /**
     * Starts the screen from any Context, with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        presenter = new FeedbackPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.black_title));
        applyStatusBarColor(getResources().getColor(R.color.black_title));
        setToolbar(mToolbar);
        setToolbarTitle("意见反馈");
    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCommitError(String resultMsg) {
        // A null, empty or whitespace-only message falls back to the failed-commit string
        // resource. For example, null or "  " shows the resource text, while any other text is
        // shown as given.
        ToastUtil.showText(
                TextUtils.isEmpty(resultMsg) || (resultMsg.trim().length() <= 0)
                        ? getString(R.string.toast_feedback_commit_failed)
                        : resultMsg);
    }

    @Override
    public void showCommitSuccess(String resultMsg) {
        ToastUtil.showText(resultMsg);
        // finish closes the screen right after the success toast, so one successful submit ends
        // the form.
        finish();
    }

    @OnClick(R.id.id_btn_commit)
    void commitAdvice() {
        String msg = mTvAdvice.getText().toString();
        String phone = mTvPhone.getText().toString();
        // Checks run in order and stop at the first failure: missing advice, then missing phone,
        // then a phone rejected by AppUtil.isValidPhone, which receives the untrimmed text. Only
        // input that passes all three is submitted, and it is trimmed first.
        if (TextUtils.isEmpty(msg) || msg.trim().length() <= 0) {
            ToastUtil.showText("请填写意见");
        } else if (TextUtils.isEmpty(phone) || phone.trim().length() <= 0) {
            ToastUtil.showText("请填写手机号");
        } else if (AppUtil.isValidPhone(phone)== false) {
            ToastUtil.showText("请输入正确手机号");
        }else {
            presenter.submitFeedback(mTvAdvice.getText().toString().trim(),mTvPhone.getText().toString().trim());
        }
    }
}
