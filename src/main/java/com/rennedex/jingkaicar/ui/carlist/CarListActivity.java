/*
 * Shows the cars available at one branch for a given rent type, and opens the matching confirm
 * screen when a car is tapped. start packs the branch and type into the intent. initView reads
 * them back and creates carList, and initData wires the presenter and an adapter that shares
 * carList. loadData then asks the presenter to fetch. The presenter answers through the
 * CarListView callbacks, which refill carList in place and switch between the list and the empty
 * text.
 */
package com.rennedex.jingkaicar.ui.carlist;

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
import com.rennedex.jingkaicar.ui.confirmusecar.ConfirmUseCarActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentConfirmUseCarActivity;
import com.rennedex.jingkaicar.util.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends BaseActivity implements CarListContract.CarListView {

    private LoadingDialog loadingDialog;
    private CarListContract.CarListPresenter presenter;
    private CarListAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place and is not
     * reassigned after initView.
     */
    List<QueryDotCarInfosResponse> carList;

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;
    private BranchDotInfo branchInfo;
    /**
     * Rent type from the intent; it is passed to the presenter, and "Y" picks the long-rent
     * confirm screen on tap.
     */
    private String rentType;

    /**
     * The extra keys "info" and "type" must match what initView reads back, and the branch travels
     * as a Serializable.
     */
    public static void start(Context context, BranchDotInfo info, String type) {
        Intent starter = new Intent(context, CarListActivity.class);
        starter.putExtra("info", info);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(mToolbar);
        setToolbarTitle("车辆列表");

        loadingDialog = new LoadingDialog(this, "正在加载");
        presenter = new CarListPresenterImpl();
        presenter.attachView(this);

        // The adapter keeps this list object itself, so carList must already have been created by
        // initView when this runs.
        adapter = new CarListAdapter(this, carList);
        adapter.setOnItemClickListener(new CarListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CarListAdapter.ViewHolder holder, int position) {
                // rentType must be non-null or equals throws. Any other value, including "y", goes
                // to the standard confirm screen, and position is the one captured when the row
                // was bound.
                if(rentType.equals("Y")){
                    LongRentConfirmUseCarActivity.start(activityContext,carList.get(position).getCarId());
                }else {
                    ConfirmUseCarActivity.start(activityContext, carList.get(position).getCarId());
                }
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void showCarList(List<QueryDotCarInfosResponse> list) {
        // A null list is treated like an empty one: carList ends up empty and the empty text is
        // shown.
        carList.clear();
        if (list != null)
            carList.addAll(list);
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
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void initView() {
        // The cast requires the "info" extra to be a BranchDotInfo, and getExtras() must be
        // non-null, as it is when started through start.
        branchInfo = (BranchDotInfo) getIntent().getExtras().getSerializable("info");
        carList = new ArrayList<>();
          rentType = getIntent().getStringExtra("type");
    }

    @Override
    protected void loadData() {
        // Requires branchInfo from initView and the presenter attached in initData.
        presenter.loadCars(branchInfo.getId(), rentType);
    }

    @Override
    public void setupWindow() {
        // Only shows the loading dialog; the presenter calls it before each request.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError() {
        // Same result as showEmpty: the list is hidden and the empty text is shown, while carList
        // keeps any earlier rows.
        mRecycler.setVisibility(View.GONE);
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        mRecycler.setVisibility(View.GONE);
        mTvEmpty.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        // Detaching before super cancels the pending request and clears the presenter's view, so a
        // late response does not touch this screen's views.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
