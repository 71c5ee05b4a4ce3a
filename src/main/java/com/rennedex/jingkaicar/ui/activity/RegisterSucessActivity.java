/*
 * Displays the registration success screen with a color_button toolbar and status bar, and sends
 * the user to MainActivity when btn_start is tapped. btnStart is bound as a field, while the tap
 * itself is handled by goToMain.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;

public class RegisterSucessActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.btn_start)
    Button btnStart;

    @Override
    protected void initData(Bundle savedInstanceState) {
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_sucess;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.btn_start)
    void goToMain() {
        // MainActivity.start is given activityContext, and this screen is not finished here.
        MainActivity.start(activityContext);
    }
}
