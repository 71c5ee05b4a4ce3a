/*
 * Hosts the charging order list in its own screen with a toolbar. initData colours the status bar
 * and toolbar from the stored toolbar colour preference, installs the toolbar as the action bar,
 * sets the title and puts an ElectricOrderListFragment into layout_content; initView and loadData
 * do nothing.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

public class ElectricOrderListActivity extends BaseActivity {

  @BindView(R.id.layout_toolbar) Toolbar layoutToolbar;
  @BindView(R.id.layout_content) FrameLayout layoutContent;

  /**
   * Launches with a bare intent and no extras.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, ElectricOrderListActivity.class);
    context.startActivity(starter);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_electric_order_list;
  }

  @Override protected void initView() {

  }

  @Override protected void initData(Bundle savedInstanceState) {

    // Only the exact value "green" selects color_button; any other stored value selects
    // color_toobar2.
    if (ToolbarColorPrefs.getToolbarColor().equals("green")) {
      applyStatusBarColor(getResources().getColor(R.color.color_button));
      layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
    } else {
      applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
      layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
    }
    setSupportActionBar(layoutToolbar);
    setToolbarTitle("充电订单");
    // A new ElectricOrderListFragment is created for layout_content only when no state is restored.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.layout_content, new ElectricOrderListFragment()).commit();
    }
  }

  @Override protected void loadData() {

  }
}
