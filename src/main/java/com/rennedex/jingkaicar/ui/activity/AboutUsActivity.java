/*
 * Shows an about screen. The toolbar and status bar are tinted from a stored color choice, and the
 * installed app's version name is written into a text view. The toolbar's right-hand text view
 * becomes a link that opens the agreement screen with type 0.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.PackageUtils;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Launches this screen from any context and passes no extras.
     */
    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, AboutUsActivity.class));
    }

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.id_tv_version)
    TextView mTvVersion;
    @BindView(R.id.id_tv_right)
    TextView tvAgreement;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the exact value "green" selects the button color, and any other stored value falls
        // back to the second toolbar color. The status bar and toolbar always get the same color,
        // so they match.
        if(ToolbarColorPrefs.getToolbarColor().equals("green")) {
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        }else{
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        setToolbar(mToolbar);
        setToolbarTitle(getString(R.string.str_settings_about_us));
        // The right-hand text view is hidden by default in other screens' use, so it is shown here
        // and given this activity as its click listener, which onClick routes by view id.
        tvAgreement.setVisibility(View.VISIBLE);
        tvAgreement.setText("用户协议");
        tvAgreement.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        mTvVersion.setText("当前版本：" + PackageUtils.getPackageInfo(getApplicationContext())
                .versionName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onClick(View v) {
        // Only the right-hand text id is handled, and type 0 makes AgreementActivity load the user
        // agreement page.
        switch (v.getId()) {
            case R.id.id_tv_right:
                AgreementActivity.start(this,0);
                break;
        }
    }
}
