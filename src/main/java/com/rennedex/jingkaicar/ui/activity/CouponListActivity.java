/*
 * Lists the user's coupons. The presenter loads them, showCoupons copies them into the list the
 * adapter wraps, and an empty view appears when none come back. loadData starts the first load
 * through onRefresh, so a refresh and the initial load take the same path.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.adapter.CouponListAdapter;
import com.rennedex.jingkaicar.ui.coupon.CouponContract;
import com.rennedex.jingkaicar.ui.coupon.CouponPresenterImpl;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,CouponContract.CouponView{


    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_empty)
    View mEmpty;

    @BindView(R.id.id_list)
    ListView mList;


    /**
     * Owned by this activity and handed to the adapter once. It is refilled in place rather than
     * replaced, so the adapter keeps seeing it.
     */
    private List<CouponsInstance> coupons;
    private CouponListAdapter adapter;
    private CouponContract.CouponPresenter presenter;

    public static void start(Context context){
        Intent intent=new Intent(context,CouponListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {
        coupons = new ArrayList<>();
        presenter = new CouponPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 加载当前选择的颜色
        if (ToolbarColorPrefs.getToolbarColor().equals("green")) {
            // Only the stored value "green" picks the main title colour. Any other value picks the
            // second toolbar colour for both the toolbar and the status bar.
            mToolbar.setBackgroundColor(getResources().getColor(R.color.main_title));
            applyStatusBarColor(getResources().getColor(R.color.main_title));
        } else {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
        }
        setSupportActionBar(mToolbar);
        setToolbarTitle("我的优惠券");
        mList.setEmptyView(mEmpty);
        adapter=new CouponListAdapter(this,coupons);
        mList.setAdapter(adapter);
    }

    @Override
    public void showCoupons(List<CouponsInstance> coupons) {
        // Clearing first means a null list from the presenter shows the empty view instead of old
        // coupons.
        this.coupons.clear();
        if(coupons!=null){
            this.coupons.addAll(coupons);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.loadCoupons();
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public void hideLoading() {
        // Only redraws the rows from the current list.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The detach has no null check, so it relies on initView having created the presenter.
        presenter.detachView();
        super.onDestroy();
    }
}
