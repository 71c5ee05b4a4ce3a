/*
 * Shows the activity_power_station layout with only a styled toolbar: initData paints it white
 * under a black_title status bar and installs it, while initView and loadData do nothing.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;

public class PowerStationActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @Override
    protected void initData(Bundle savedInstanceState) {
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        applyStatusBarColor(getResources().getColor(R.color.black_title));
        setToolbar(layoutToolbar);
        setToolbarTitle("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_station;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
