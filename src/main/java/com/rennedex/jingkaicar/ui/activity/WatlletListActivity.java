/*
 * A wallet chooser screen whose two rows open either WalletActivity or OfficalWalletActivity. The
 * only setup is the toolbar: a colour chosen from ToolbarColorPrefs, then the title. The load
 * hooks are empty, and onViewClicked sends row clicks to the right screen by view id.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.offical.OfficalWalletActivity;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

public class WatlletListActivity extends BaseActivity {

    /**
     * Takes no extras, since the screen needs no input.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WatlletListActivity.class);
        context.startActivity(starter);
    }
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.lyaout_fenshi)
    RelativeLayout lyaoutFenshi;
    @BindView(R.id.lyaout_official)
    RelativeLayout lyaoutOfficial;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any value other than "green" falls back to color_toobar2, and the status bar and toolbar
        // always get the same colour.
        if (ToolbarColorPrefs.getToolbarColor().equals("green")){
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        }else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }



        setToolbar(layoutToolbar);

        setToolbarTitle("钱包");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wattle_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.lyaout_fenshi, R.id.lyaout_official})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyaout_fenshi:
                // activityContext is inherited from BaseActivity, and both targets are started
                // with it.
                WalletActivity.start(activityContext);
                break;
            case R.id.lyaout_official:
                OfficalWalletActivity.start(activityContext);
                break;
        }
    }
}
