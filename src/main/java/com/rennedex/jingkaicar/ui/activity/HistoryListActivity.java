/*
 * Shows four history categories, and a tap on one opens the matching history list. Time-share and
 * long-rent both go to HistoryOrderActivity and differ only in the isLong flag, while official and
 * electric orders have their own screens. The toolbar and status bar colors follow the stored
 * toolbar color preference.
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
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.electric.ElectricOrderListActivity;
import com.rennedex.jingkaicar.ui.offical.OfficalHistoryOrderActivity;

public class HistoryListActivity extends BaseActivity {
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.lyaout_fenshi)
    RelativeLayout lyaoutFenshi;
    @BindView(R.id.lyaout_official)
    RelativeLayout lyaoutOfficial;
    @BindView(R.id.lyaout_long)
    RelativeLayout lyaoutLong;
    @BindView(R.id.lyaout_rechange)
    RelativeLayout lyaoutRechange;

    public static void start(Context context) {
        Intent starter = new Intent(context, HistoryListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the exact string "green" selects color_button; any other value selects
        // color_toobar2, and the same color is applied to both the status bar and the toolbar.
        if (ToolbarColorPrefs.getToolbarColor().equals("green")){
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        }else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        setToolbar(layoutToolbar);
        setToolbarTitle("历史订单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_his_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * One handler serves all four rows, routed by view id. Example: tapping lyaout_long opens
     * HistoryOrderActivity with isLong true, while lyaout_fenshi opens it with false.
     */
    @OnClick({R.id.lyaout_fenshi, R.id.lyaout_official, R.id.lyaout_long,R.id.lyaout_rechange})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.lyaout_fenshi:
                HistoryOrderActivity.start(activityContext, false);
                break;
            case R.id.lyaout_official:
                OfficalHistoryOrderActivity.start(activityContext);
                break;
            case R.id.lyaout_long:
                HistoryOrderActivity.start(activityContext, true);
                break;
            case R.id.lyaout_rechange:
                ElectricOrderListActivity.start(activityContext);
                break;
        }


    }
}
