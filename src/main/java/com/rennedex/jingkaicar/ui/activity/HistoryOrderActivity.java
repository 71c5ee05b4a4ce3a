/*
 * Hosts a single HistoryOrdersFragment under a toolbar whose color follows the stored preference.
 * The isLong extra set by start is read in initView and passed on to the fragment in initData, so
 * initView must run first.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.rennedex.jingkaicar.common.BaseActivity;

public class HistoryOrderActivity extends BaseActivity {


    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;

    /**
     * Taken from the intent in initView; false when the extra is absent.
     */
    private boolean isLong;

    public static void start(Context context, boolean isLong) {
        Intent starter = new Intent(context, HistoryOrderActivity.class);
        starter.putExtra("isLong", isLong);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (ToolbarColorPrefs.getToolbarColor().equals("green")){
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        }else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        setToolbar(layoutToolbar);
        setToolbarTitle("历史订单");
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids a second copy in layout_content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_content, HistoryOrdersFragment.newInstance(isLong)).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electric_order_list;
    }

    @Override
    protected void initView() {
        isLong = getIntent().getBooleanExtra("isLong", false);

    }

    @Override
    protected void loadData() {

    }
}
