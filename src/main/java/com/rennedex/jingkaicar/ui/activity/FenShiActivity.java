/*
 * Hosts the time-share rental screen, where a bottom radio group switches among five fragments
 * kept in one list and the toolbar title and options menu follow the chosen tab. A presenter
 * attached in initView fetches the current order status. onCurrentOrderSteps stores the reply's
 * result code, and that stored code decides which fragment the first two buttons show and where
 * the menu's switch item leads. Fragments other than the map are added on first selection and
 * afterwards only shown or hidden, so each keeps its state. initView must run before initData,
 * which adds the map fragment and installs the tab listener.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import com.rennedex.jingkaicar.bean.response.CheckCurrentOrderStepResponse;
import com.rennedex.jingkaicar.bean.response.CheckLongRentOrdersResult;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.dotlist.DotListActivity;
import com.rennedex.jingkaicar.ui.fragment.MapFragment;
import com.rennedex.jingkaicar.ui.fragment.MyFragment;
import com.rennedex.jingkaicar.ui.fragment.RevertMapFragment;
import com.rennedex.jingkaicar.ui.order.CurrentOrderFragment;
import com.rennedex.jingkaicar.ui.order.OrderNoticeActivity;
import com.rennedex.jingkaicar.ui.order.OrderStatusContract;
import com.rennedex.jingkaicar.ui.order.OrderStatusPresenter;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListActivity;

import java.util.ArrayList;
import java.util.List;

public class FenShiActivity extends BaseActivity implements OrderStatusContract.View2 {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lyaout_fenshi)
    RelativeLayout mRootview;
    @BindView(R.id.rb_wd)
    RadioButton rbWd;
    @BindView(R.id.rb_dd)
    RadioButton rbDd;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    private MapFragment mapFragment;
    private RevertMapFragment revertMapFragment;
    private CurrentOrderFragment currentOrderFragment;
    private HistoryOrdersFragment historyOrdersFragment;
    private MyFragment myFragment;
    /**
     * Last result code stored by onCurrentOrderSteps, 0 until the first reply arrives; the value 4
     * makes the first two tabs show the return map and current order fragments and sends the
     * menu's switch item to ReturnDotListActivity.
     */
    private int resultCode;
    private boolean loading = false;

    /**
     * Attached in initView and detached in onDestroy; replies to loadCurrentOrders come back
     * through onCurrentOrderSteps.
     */
    private OrderStatusContract.Presenter presenter;
    /**
     * Index order is fixed in initView: 0 map, 1 current order, 2 history, 3 my, 4 return map;
     * showFragment positions refer to these indexes.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Drives onPrepareOptionsMenu and is not the fragment index: 0 gives menu_fenshi, 1 gives
     * menu_history, 3 gives menu_map, and 2, shared by the history and my tabs, gives an empty
     * menu.
     */
    private int currentTab = 0;    //0 网点

    /**
     * Only fine location is checked; if it is not granted, the whole list is requested in one
     * dialog with request code 1, so the other permissions are asked for only in that case.
     */
    private static void requestLocationPermissions(Activity activtiy) {
        String[] permissions = {permission.ACCESS_COARSE_LOCATION,
                permission.ACCESS_FINE_LOCATION, permission.ACCESS_WIFI_STATE,
                permission.ACCESS_NETWORK_STATE, permission.CHANGE_WIFI_STATE,
                permission.READ_PHONE_STATE, permission.WRITE_EXTERNAL_STORAGE,
                permission.INTERNET,
                permission.MOUNT_UNMOUNT_FILESYSTEMS,};
        int access_network_state = ActivityCompat.checkSelfPermission(activtiy, permission.ACCESS_FINE_LOCATION);
        if (access_network_state != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activtiy, permissions, 1);
        }
    }

    /**
     * With CLEAR_TOP, an existing instance in the task is brought forward and the activities above
     * it are finished, instead of a second copy being stacked.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FenShiActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }


    /**
     * Shows the fragment at position and hides every other fragment already added, each in its own
     * committed transaction. A fragment not yet added is added only when it is the target, so
     * unvisited tabs stay out of the manager. Example: position 2 on its first visit adds and
     * shows the history fragment and hides the map plus any others already added.
     */
    private void showFragment(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isAdded()) {
                if (position == i) {
                    getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).show(fragment).commit();
                }
            } else {
                if (position == i) {
                    getSupportFragmentManager().beginTransaction().show(fragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().hide(fragment).commit();
                }
            }
        }
    }

    /**
     * Needs mapFragment already built by initView. The map is added here directly rather than
     * through showFragment, so it is the first visible tab, while the rest are added on first
     * selection.
     */
    @Override
    protected void initData(final Bundle savedInstanceState) {
        setToolbar(mToolbar);
        setToolbarTitle("分时租车");
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        requestLocationPermissions(this);
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content, mapFragment).commit();
        // Each button sets the title, currentTab and a fragment index, and the final
        // invalidateOptionsMenu rebuilds the menu from currentTab. Example: with resultCode 4 the
        // order button gives currentTab 1 and fragment 1, so menu_history is inflated; with any
        // other code it gives currentTab 2 and the history fragment, with no menu.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wd) {
                    if (resultCode == 4) {
                        setToolbarTitle("还车网点");
                        currentTab = 3;
                        showFragment(4);
                    } else {
                        setToolbarTitle("分时租车");
                        currentTab = 0;
                        showFragment(0);
                    }
                } else if (checkedId == R.id.rb_dd) {
                    if (resultCode == 4) {
                        setToolbarTitle("当前订单");
                        currentTab = 1;
                        showFragment(1);
                    } else {
                        currentTab = 2;
                        setToolbarTitle("历史订单");
                        showFragment(2);
                    }
                } else {
                    setToolbarTitle("我的");
                    currentTab = 2;
                    showFragment(3);
                }
                // Makes onPrepareOptionsMenu run again so the menu matches the new currentTab.
                FenShiActivity.this.invalidateOptionsMenu();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenshi;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        mapFragment = new MapFragment();
        myFragment = new MyFragment();
        currentOrderFragment = new CurrentOrderFragment();
        presenter = new OrderStatusPresenter();
        revertMapFragment = RevertMapFragment.newInstance("");
        historyOrdersFragment = HistoryOrdersFragment.newInstance(false);
        presenter.attachView(this);
        fragments.add(mapFragment);
        fragments.add(currentOrderFragment);
        fragments.add(historyOrdersFragment);
        fragments.add(myFragment);
        fragments.add(revertMapFragment);
    }

    /**
     * Starts the order status request; the reply arrives in onCurrentOrderSteps.
     */
    @Override
    protected void loadData() {
        presenter.loadCurrentOrders();
    }

    //切换到订单页
    public void setupWindow() {
        // Checking the order button fires the group listener, which picks the fragment from
        // resultCode; if the button is already checked, no change event fires and nothing happens.
        rbDd.setChecked(true);
    }

    /**
     * The result code is stored first so the tab listener and menu read the new value, and then it
     * is acted on. 2 opens payment with a toast, 3 opens the order notice for the first entry, and
     * 4 moves to the order tab. 5 requests the status again, and 6 opens payment for the first
     * entry's order id. Codes 3 and 6 need a non-empty result list; any other code is only stored.
     */
    @Override
    public void onCurrentOrderSteps(HttpResult<List<CheckCurrentOrderStepResponse>> data) {
        loading = false;
        resultCode = data.getResultCode();
        LogUtils.logError("" + data);
        switch (resultCode) {
            case 2:
                ToastUtil.showText(data.getResultMsg());
                WXPayEntryActivity.start(this, false);
                break;
            case 3:
                CheckCurrentOrderStepResponse value = data.getResultValue().get(0);
                ToastUtil.showText(data.getResultMsg());
                OrderNoticeActivity.launch(activityContext, value.isLongRentOrder());
                break;
            case 4:
                // On currentTab 3 the user is on the return map and stays there; otherwise
                // setupWindow checks the order button and, with resultCode now 4, the current
                // order fragment is shown.
                if (currentTab != 3) {
                    setupWindow();
                }

                break;
            case 5:
                // Sends the same request again, and its reply re-enters this method.
                loadData();
                break;
            case 6:
                WXPayEntryActivity.start(this,
                        data.getResultValue().get(0).getOrdersId(),
                        data.getResultValue().get(0).isLongRentOrder());
                break;
        }
    }

    /**
     * Part of the view contract; long-rent order replies are ignored by this screen.
     */
    @Override
    public void onLongRentOrders(HttpResult<List<CheckLongRentOrdersResult>> data) {

    }


    /**
     * The resultCode parameter hides the field, so the stored order code is untouched here. Any
     * RESULT_OK return refreshes the order status, and that reply then updates the field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadCurrentOrders();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pairs with attachView in initView and runs after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * barcode opens the scan screen with 0, and history opens the time-share history list. The
     * switch item opens the return dot list when resultCode is 4, else the rental dot list. The
     * super call runs for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.barcode:
                ScranCarActivity.start(activityContext, 0);
                break;
            case R.id.menu_switch:
                if (resultCode == 4) {
                    ReturnDotListActivity.start(activityContext, "");
                } else {
                    DotListActivity.start(activityContext, "");
                }
                break;
            case R.id.history:
                HistoryOrderActivity.start(activityContext, false);
                break;
        }


        return super.onOptionsItemSelected(item);


    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * clear() removes the previous tab's items before inflating, so currentTab 2 leaves the menu
     * empty; returning true keeps the menu enabled even then.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        menu.clear();
        if (currentTab == 0) {
            getMenuInflater().inflate(R.menu.menu_fenshi, menu);
        } else if (currentTab == 1) {
            getMenuInflater().inflate(R.menu.menu_history, menu);
        } else if (currentTab == 3) {
            getMenuInflater().inflate(R.menu.menu_map, menu);
        }

        return true;
    }
}
