/*
 * Shows the cars available at one branch and opens the official use-car confirmation when a row is
 * tapped. Callers launch it through start() with a BranchDotInfo extra. initView reads that extra
 * and creates carList. initData builds the presenter, the adapter and the loading dialog, handing
 * carList to the adapter, so carList must exist first. loadData asks the presenter for the
 * branch's cars, and the presenter answers through the view methods. Those methods refill carList
 * in place, so the adapter, which holds the same list, sees the new rows after
 * notifyDataSetChanged.
 */
package com.rennedex.jingkaicar.ui.offical.carlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialConfirmUseCarActivity;
import com.rennedex.jingkaicar.util.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *功能：车辆列表
 */
public class OfCarListActivity extends BaseActivity implements CarListContract.CarListView{

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;

    private CarListContract.CarListPresenter presenter;
    private OfCarListAdapter adapter;
    /**
     * This is the same instance given to the adapter. It is only cleared and refilled, never
     * replaced, so the adapter keeps reading current data.
     */
    List<QueryDotCarInfosResponse> carList;
    private LoadingDialog loadingDialog;
    private BranchDotInfo branchDotInfo;

    /**
     * Passes the branch as a serializable extra under the "info" key, which initView reads back.
     */
    public static void start(Context context, BranchDotInfo info) {
        Intent intent = new Intent(context, OfCarListActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    /**
     * position comes from the holder's adapter position, so it indexes carList directly; the
     * holder itself is not used here.
     */
    private void openOfficialConfirm(OfCarListAdapter.ViewHolder holder, int position){
        OfficialConfirmUseCarActivity.start(activityContext,carList.get(position),branchDotInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void initView() {
        // Requires the extras written by start(); a launch without them leaves getExtras() null.
        branchDotInfo = (BranchDotInfo) getIntent().getExtras().getSerializable("info");
        carList = new ArrayList<>();
    }

    @Override
    protected void loadData() {
        // Depends on the presenter created in initData and on branchDotInfo read in initView.
        presenter.loadCarList(branchDotInfo.getId());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        setToolbar(mToolbar);
        setToolbarTitle("车辆列表");
        presenter = new CarListPresenterImpl();
        // Attached before any load, so callbacks have a view to update; onDestroy detaches it.
        presenter.attachView(this);
        adapter = new OfCarListAdapter(this,carList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        loadingDialog = new LoadingDialog(this,"正在加载");
        // Row taps arrive with the tapped holder and its current adapter position.
        adapter.setItemClickListener(new OfCarListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(OfCarListAdapter.ViewHolder holder, int position) {
                openOfficialConfirm(holder,position);
            }
        });
    }

    @Override
    public void setupWindow() {
        loadingDialog.show();
    }

    @Override
    public void showCarList(List<QueryDotCarInfosResponse> list) {
        // Copies into the shared list instead of swapping it, then picks what to show. For
        // example, a null or empty list hides the RecyclerView and shows mTvEmpty.
        carList.clear();
        if (list != null) {
            carList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (carList.size() == 0) {
            mRecycler.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mRecycler.setVisibility(View.VISIBLE);
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showEmpty() {
        mRecycler.setVisibility(View.GONE);
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The error state reuses the empty-text view, so on screen it looks the same as showEmpty.
     */
    @Override
    public void showError() {
        mRecycler.setVisibility(View.GONE);
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Detaching cancels any pending request, so no callback touches destroyed views.
        // Dismissing the dialog keeps it from outliving the window.
        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
