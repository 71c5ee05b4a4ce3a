/*
 * Shows the dot-choosing list in the long-rent layout, with the same toolbar color and the title
 * 选择网点.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;

/**
 * Hosts ChoiceDotListFragment, which returns the chosen dot as this activity's result.
 */
public class LongRentChoiceDotActivity extends BaseActivity {

    private Toolbar layoutToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_rent;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        layoutToolbar = (Toolbar) findViewById(R.id.layout_toolbar);
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("选择网点");
        // On recreation the fragment manager restores the list fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_content, new ChoiceDotListFragment()).commit();
        }
    }

    @Override
    protected void loadData() {

    }
}
