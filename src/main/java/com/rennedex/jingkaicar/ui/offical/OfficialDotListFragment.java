/*
 * Shows the branch dots in a list and opens a car list for the dot the user taps. initData creates
 * the presenter, then the adapter over the branches list, and then asks for the dots.
 * showBranchDots copies each reply into that same list instance, because the adapter keeps a
 * reference to it. onLocationChanged stores the new location in MyApp, where the adapter reads it,
 * and redraws the rows so the distances update.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.baidu.location.BDLocation;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.ui.offical.carlist.OfCarListActivity;

import java.util.ArrayList;
import java.util.List;

public class OfficialDotListFragment extends BaseFragment implements LocationService.LocationCallback, OfficialDotListAdapter.OnItemClickListener, BranchDotContract.View2 {

    private OfficialDotListAdapter dotAdapter;
    private List<BranchDotInfo> branches;
    private BranchDotContract.Presenter presenter;

    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;

    @Override
    public void onItemClick(int position) {
        // The position indexes the same list the adapter draws from.
        OfCarListActivity.start(getContext(), branches.get(position));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new BranchDotPresenter();
        presenter.attachView(this);
        branches = new ArrayList<>();
        // The adapter keeps this list instance, so later updates must change it in place and not
        // replace it.
        dotAdapter = new OfficialDotListAdapter(getActivity(), branches);
        dotAdapter.setOnItemClickListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(dotAdapter);
        presenter.loadBranchDots();
    }


    @Override
    public void onLocationChanged(BDLocation location) {
        // The adapter reads the location from MyApp on each bind, so storing it here and redrawing
        // refreshes every distance.
        MyApp.getInstance().location = location;
        dotAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBranchDots(List<BranchDotInfo> branches) {
        // A null reply keeps the current rows, while a non-null one replaces them in place with
        // clear and addAll.
        if (branches != null) {
            this.branches.clear();
            this.branches.addAll(branches);
        }
        dotAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_off_dot_list;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        presenter.detachView();
        super.onDestroyView();
    }
}
