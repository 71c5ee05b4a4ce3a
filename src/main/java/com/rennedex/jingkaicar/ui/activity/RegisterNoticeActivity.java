/*
 * Shows a notice screen with a main_title toolbar and offers two exits: next opens
 * CertificationActivity, and back returns to MainActivity through MainActivity.start. initData
 * swaps the notice text for unverify_notice only when the account session's verifyState equals 4;
 * any other value keeps the text the layout provides.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.certification.CertificationActivity;

public class RegisterNoticeActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @Override
    protected void initData(Bundle savedInstanceState) {
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.main_title));
        applyStatusBarColor(getResources().getColor(R.color.main_title));
        setToolbar(layoutToolbar);
        setToolbarTitle("");
        if (AccountSession.getInstance().verifyState == 4) {
            tvNotice.setText(R.string.unverify_notice);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_notice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.btn_next)
    void onNext() {
        // Started without finishing this activity, so going back from certification returns to
        // this notice.
        startActivity(new Intent(activityContext, CertificationActivity.class));
    }

    @OnClick(R.id.btn_back)
    void cancelRegister() {
        MainActivity.start(activityContext);
    }
}
