/*
 * Hosts the official-car screen, where a radio group picks which of five fragments appears in one
 * content container. The toolbar title and the options menu follow that choice. On load, the
 * presenter fetches the current orders, and showCurrentOrders stores the first order's state in
 * orderState. That state then decides what the two left buttons open and whether the switch menu
 * item does anything. currentTab selects a menu rather than a fragment; onPrepareOptionsMenu reads
 * it after each tab change calls invalidateOptionsMenu.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCurrentOfficialOrdersResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.ScranCarActivity;
import com.rennedex.jingkaicar.ui.fragment.MyFragment;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListActivity;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListFragment;

import java.util.ArrayList;
import java.util.List;

public class OfficialCarActivity extends BaseActivity implements OfficialOrdersContract.View2 {

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rb_wd)
    RadioButton rbWd;
    @BindView(R.id.rb_dd)
    RadioButton rbDd;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    /**
     * Fragment indexes used by switchFragment: 0 dot list, 1 current order, 2 history, 3 my page,
     * 4 return-dot list.
     */
    private ArrayList<Fragment> fragments;
    private OfficialCurrentOrderFragment currentOrderFragment;
    private ReturnDotListFragment returnDotListFragment;

    private MyFragment myFragment;
    private OfficalHistoryOrdersFragment historyOrdersFragment;
    private OfficialDotListFragment dotListFragment;
    private OfficialOrdersContract.Presenter presenter;
    /**
     * State of the first current order as last reported. It is 0 when there is none, and 2 turns
     * the tabs toward the current order and the return dots.
     */
    private int orderState;

    public static void start(Context context) {
        Intent starter = new Intent(context, OfficialCarActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();

        presenter = new OfficialOrdersPresenter();
        presenter.attachView(this);
        currentOrderFragment = new OfficialCurrentOrderFragment();
        myFragment = new MyFragment();
        historyOrdersFragment = new OfficalHistoryOrdersFragment();
        dotListFragment = new OfficialDotListFragment();
        returnDotListFragment=ReturnDotListFragment.newInstance("Y");
        fragments.add(dotListFragment);
        fragments.add(currentOrderFragment);
        fragments.add(historyOrdersFragment);
        fragments.add(myFragment);
        fragments.add(returnDotListFragment);
    }

    @Override
    protected void loadData() {
        presenter.loadCurrentOrders();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setToolbar(mToolbar);
        setToolbarTitle("网点列表");
        applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        // Only the dot list is added up front; switchFragment adds each other fragment the first
        // time it is chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content, dotListFragment).commit();
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wd) {
                    // With orderState 2 this button opens the return-dot list (index 4) and sets
                    // currentTab 3, which selects the map menu.
                    if (orderState==2){
                        setToolbarTitle("还车网点");
                        currentTab = 3;
                        switchFragment(4);
                    }else {
                        setToolbarTitle("网点列表");
                        currentTab = 0;
                        switchFragment(0);
                    }



                } else if (checkedId == R.id.rb_dd) {
                    // Same button, two fragments. When an order is in state 2 it shows index 1
                    // with the history menu; otherwise it shows index 2 with currentTab 2, which
                    // inflates no menu.
                    if (orderState==2){
                        setToolbarTitle("当前订单");
                        currentTab = 1;
                        switchFragment(1);
                    }else {
                        currentTab = 2;
                        setToolbarTitle("历史订单");
                        switchFragment(2);
                    }



                } else {
                    setToolbarTitle("我的");
                    currentTab = 2;
                    switchFragment(3);
                }
                // Forces onPrepareOptionsMenu to rebuild the menu for the new currentTab.
                invalidateOptionsMenu();
            }
        });

    }
    private int currentTab = 0;
    /**
     * Shows the fragment at index tag and hides every other fragment already added, each in its
     * own commit. For example, the first switchFragment(2) hides index 0, skips index 1 because it
     * was never added, and then adds and shows index 2.
     */
    private void switchFragment(int tag) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (!f.isAdded()) {
                if (tag == i) {
                    getSupportFragmentManager().beginTransaction().add(R.id.layout_content, f).show(f).commit();
                }
            } else {
                if (tag == i) {
                    getSupportFragmentManager().beginTransaction().show(f).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().hide(f).commit();
                }
            }
        }
    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCurrentOrders(HttpResult<List<GetCurrentOfficialOrdersResponse>> orders) {
        // A null result is ignored, and result code 1 is taken to mean there is no current order.
        if (orders != null) {
            if (orders.getResultCode() == 1) {
                //回到网点列表
                rbWd.setChecked(true);
                // The listener fired by the setChecked call above still sees the old orderState,
                // and it does not fire at all if the button was already checked. That is why the
                // state, title, tab and fragment are set here explicitly.
                orderState=0;
                setToolbarTitle("网点列表");
                currentTab=0;
                switchFragment(0);
            } else {
                // Only the order state of the first entry is used, parsed from its string form.
                orderState=Integer.valueOf(orders.getResultValue().get(0).getOrders().getState());
                switch (orderState) {
                    case 1:
                        OfficialOrderNoticeActivity.start(activityContext);
                        break;
                    case 2:
                        // State 2 moves to the order tab unless the return-dot list (currentTab 3)
                        // is already showing.
                        if (currentTab!=3){
                            setupWindow();
                        }

                        break;
                }
            }
        }
    }

    @Override
    public void showDoorOpened(String carId) {

    }

    @Override
    public void showBranchDetail(ArrayList<BranchDotInfo> orders) {

    }

    @Override
    public void showDoorClosed(String carId) {

    }

    /**
     * Checking rbDd runs the tab listener. Because orderState is already 2 at this point, the
     * listener shows the current-order fragment with currentTab 1.
     */
    public void setupWindow() {
        rbDd.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.barcode:
                ScranCarActivity.start(activityContext, 2);
                break;
            case R.id.menu_switch:
                // The switch item opens the return-dot screen only while an order is in state 2;
                // otherwise the tap does nothing here.
                if (orderState==2){
                    ReturnDotListActivity.start(activityContext,"Y");
                }


                break;

            case R.id.history:
                OfficalHistoryOrderActivity.start(activityContext);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and rebuilt on every call, so currentTab 2 leaves it empty.
        menu.clear();
        if (currentTab==0){
            getMenuInflater().inflate(R.menu.menu_official, menu);
        }else if (currentTab==1){
            getMenuInflater().inflate(R.menu.menu_history, menu);
        }else if (currentTab==3){
            getMenuInflater().inflate(R.menu.menu_map, menu);
        }

        return true;
    }
}
