/*
 * Shows the branch locations for one rental type in a list ordered by AppUtil.sortByCarCount, and
 * routes a tap to the matching car-list screen. The rental type arrives as the "type" extra set by
 * start. initView creates the list and reads that extra. initData builds a BranchDotPresenter and
 * an adapter that shares the same list. loadData asks the presenter for dots, which come back
 * through showBranchDots. onDestroy detaches the presenter so that late results are not delivered.
 */
package com.rennedex.jingkaicar.ui.dotlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.presenter.BranchDotContract;
import com.rennedex.jingkaicar.presenter.BranchDotPresenter;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.carlist.CarListActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentCarListActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点列表
 */
public class DotListActivity extends BaseActivity implements BranchDotContract.View2, DotListAdapter.OnItemClickListener {


    @BindView(R.id.id_tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;

    private DotListAdapter adapter;
    private BranchDotContract.Presenter presenter;
    private String rentType;
    /**
     * This is the same instance the adapter holds, so it is refilled in place rather than
     * replaced.
     */
    private List<BranchDotInfo> dotList;
    private BranchDotInfo selectedDot;
    @BindView(R.id.store_list_use_map_rela)
    RelativeLayout storeListUseMapRela;

    /**
     * start DotListActivity
     *
     * @param context
     * @param type 租赁类型
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, DotListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dot_list;
    }

    @Override
    protected void initView() {
        // initView must run before initData, because the adapter built there wraps this list.
        dotList = new ArrayList<>();
        rentType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setSupportActionBar(mToolbar);
        setToolbarTitle("网点列表");
        presenter = new BranchDotPresenter(this);
        adapter = new DotListAdapter(this, dotList);
        adapter.setOnItemClickListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        presenter.loadBranchDots(rentType);
    }

    @Override
    protected void onDestroy() {

        if (presenter != null) {
            presenter.detachView();
        }

        presenter = null;

        super.onDestroy();
    }

    @Override
    public void onLoadDone() {

    }

    @OnClick(R.id.store_list_use_map_rela)
    public void onViewClicked() {
        // The use-map bar simply closes this screen.
        finish();
    }

    @Override
    public void showBranchDots(List<BranchDotInfo> dotInfo) {
        // A null result leaves the current rows untouched. Otherwise the sorted list replaces the
        // contents of dotList in place, and the adapter is told to redraw.
        if (dotInfo != null) {
            List<BranchDotInfo> result = AppUtil.sortByCarCount(dotInfo);
            dotList.clear();
            dotList.addAll(result);
            adapter.notifyDataSetChanged();
        }

        // Empty state: with no dots, the empty label takes the place of the list.
        if (dotList.size() == 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDotClick(int position) {
        // Only a logged-in user may pick a dot; otherwise the login screen opens.
        if (AccountSession.getInstance().loggedIn) {
            selectedDot = dotList.get(position);
            // A dot with zero or fewer cars cannot be rented from, so the tap stops at a toast.
            if (selectedDot.getCarCount() <= 0) {
                ToastUtil.showResText(R.string.toast_no_car);
                return;
            }

            // The type "yue" goes to the long-rent car list, which takes no rental type. Every
            // other type is passed on to the ordinary car list.
            if (!rentType.equals("yue")) {
                // 跳转车辆列表界面
                CarListActivity.start(activityContext, selectedDot, rentType);
            } else {// 长租
                LongRentCarListActivity.start(activityContext, selectedDot);
            }
        } else {
            ToastUtil.showText("未登录");
            LoginActivity.launch(activityContext);
        }
    }

}
