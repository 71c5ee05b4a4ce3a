/*
 * Main charging screen: a bottom RadioGroup switches layout_content between four fragments (map,
 * charging info, order list, my), and the toolbar title and options menu follow the chosen tab.
 * loadData asks the presenter for the current order. showCurrentOrder stores the result code,
 * state and order id, which decide whether the order tab shows the charging info or the history
 * list; depending on the state it may also show a toast, select the order tab or open
 * WXPayEntryActivity. The presenter is attached in initView and detached in onDestroy.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrderResponse;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersListResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.ElectricBarCodeActivity;
import com.rennedex.jingkaicar.ui.fragment.MyFragment;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ElectricStationActivity extends BaseActivity implements ChargingOrderContract.ChargingOrderView {
  @BindView(R.id.layout_toolbar) Toolbar layoutToolbar;
  @BindView(R.id.rb_wd) RadioButton rbWd;
  @BindView(R.id.rb_dd) RadioButton rbDd;
  @BindView(R.id.rb_my) RadioButton rbMy;
  @BindView(R.id.rg_group) RadioGroup rgGroup;

  private ChargingOrderContract.ChargingOrderPresenter presenter;

  /**
   * Chooses the options menu: 0 inflates menu_fenshi, 1 inflates menu_history and 2 gives an empty
   * menu. It is not a fragment index.
   */
  private int currentTab = 0;
  private ChangingInfoFragment changingInfoFragment;
  private ElectricOrderListFragment orderListFragment;
  /**
   * Order matters: switchTab indexes 0 to 3 pick map, charging info, order list and my.
   */
  private ArrayList<Fragment> fragments;
  private MyFragment myFragment;
  private ElectricMapFragment mapFragment;
  @BindView(R.id.lyaout_fenshi) RelativeLayout mRootview;
  /**
   * Both start at 0 and keep the last non-null current-order result.
   */
  private int resultCode;
  private int orderState;
  private String ordersId;

  public static void start(Context context) {
    Intent starter = new Intent(context, ElectricStationActivity.class);
    // If this activity is already in the task, the activities above it are closed and it is
    // brought back.
    starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(starter);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_fenshi;
  }

  @Override protected void initView() {
    presenter = new ChargingOrderPresenterImpl();
    presenter.attachView(this);
    fragments = new ArrayList<>();
    myFragment = new MyFragment();
    mapFragment = new ElectricMapFragment();
    changingInfoFragment = new ChangingInfoFragment();
    orderListFragment = new ElectricOrderListFragment();
    fragments.add(mapFragment);
    fragments.add(changingInfoFragment);
    fragments.add(orderListFragment);
    fragments.add(myFragment);
  }

  @Override protected void initData(Bundle savedInstanceState) {
    //设置Toolbar
    applyStatusBarColor(getResources().getColor(R.color.color_button));
    layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
    setSupportActionBar(layoutToolbar);
    setToolbarTitle("车辆补电");
    // The map is added directly; later switchTab calls find it already added and only show or hide
    // it.
    getSupportFragmentManager().beginTransaction().add(R.id.layout_content, mapFragment).commit();

    rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rb_wd) {
          setToolbarTitle("车辆补电");
          currentTab = 0;
          switchTab(0);
        } else if (i == R.id.rb_dd) {
          // Charging info is chosen only after a result with code 0 and state 2. Before any result
          // the state is still 0, so the history list is shown.
          if (resultCode == 0 && orderState == 2) {
            setToolbarTitle("当前订单");
            currentTab = 1;
            switchTab(1);
          } else {
            currentTab = 2;
            setToolbarTitle("历史订单");
            switchTab(2);
          }
        } else {
          setToolbarTitle("我的");
          // The my tab also uses 2, so it gets the same empty menu as the history list.
          currentTab = 2;
          switchTab(3);
        }
        // Makes onPrepareOptionsMenu rebuild the menu for the new currentTab.
        invalidateOptionsMenu();
      }
    });
  }

  @Override protected void loadData() {

    presenter.loadCurrentOrder();
  }

  @Override protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.barcode:
        //二维码
        ElectricBarCodeActivity.launch(activityContext);
        break;
      case R.id.menu_switch:
        //切换地图
        ElectricDotListActivity.start(activityContext);
        break;
      case R.id.history:
        //历史订单
        ElectricOrderListActivity.start(activityContext);
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    // Cleared first because this runs on every invalidation and would otherwise add items again.
    menu.clear();
    if (currentTab == 0) {
      getMenuInflater().inflate(R.menu.menu_fenshi, menu);
    } else if (currentTab == 1) {
      getMenuInflater().inflate(R.menu.menu_history, menu);
    }
    return true;
  }

  @Override
  public void showCurrentOrder(final HttpResult<List<QueryChargingOrderResponse>> currentOrder) {

    // A null result leaves the previously stored code and state unchanged, and the switch below
    // acts on them again.
    if (currentOrder != null) {
      resultCode = currentOrder.getResultCode();

      if (resultCode == 0) {
        // get(0) needs a non-empty result list whenever the code is 0.
        orderState = currentOrder.getResultValue().get(0).getState();
        ordersId = currentOrder.getResultValue().get(0).getOrdersId();
      }
    }
    if (resultCode == 0) {
      switch (orderState) {
        case 1:
          ToastUtil.showText("电桩正在启动请稍等...");
          break;
        case 2:
          // Checking rbDd fires the radio listener, which sees code 0 and state 2, switches to tab
          // 1 and sets currentTab to 1, replacing the 2 set here. If rbDd is already checked, the
          // listener does not fire.
          currentTab = 2;
          rbDd.setChecked(true);

          break;
        // The last case, so no break is needed; any state other than 1, 2 and 4 does nothing.
        case 4:
          WXPayEntryActivity.start(this, ordersId);
      }
    }
  }

  @Override
  public void showOrders(List<QueryChargingOrdersListResponse> orders) {

  }

  /**
   * Only the selected fragment is added if it is not yet added; fragments never added are skipped,
   * and added ones are shown or hidden. Switching to 2 after start hides the map, skips charging
   * info and adds and shows the order list. Each change is committed as its own transaction.
   */
  private void switchTab(int index) {
    for (int i = 0; i < fragments.size(); i++) {

      Fragment fragment = fragments.get(i);
      if (!fragment.isAdded()) {

        if (index == i) {
          getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).show(fragment).commit();
        }
      } else {
        if (index == i) {
          getSupportFragmentManager().beginTransaction().show(fragment).commit();
        } else {
          getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
      }
    }
  }
}
