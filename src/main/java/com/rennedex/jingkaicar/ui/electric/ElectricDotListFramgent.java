/*
 * Shows one tab's list of charging stations, chosen by the state value given to newInstance.
 * initData builds an empty list, shares it with the adapter and asks a StationPresenter for
 * stations near MyApp's stored location. The presenter reports back through showStations.
 * showStations replaces the shared list's contents in place, refreshes the adapter and swaps
 * between the list and an empty-text view. Tapping a row opens the detail screen for that station.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;

import java.util.ArrayList;
import java.util.List;

public class ElectricDotListFramgent extends BaseFragment implements ElectricDotListAdapter.OnItemClickListener, ElectricMapContract.MapView2 {
  private int state;
  private ElectricDotListAdapter adapter;
  @BindView(R.id.id_recycler) RecyclerView mRecycler;
  private List<QueryPileInfoListResponse> stations;
  private ElectricMapContract.MapPresenter presenter;
  @BindView(R.id.id_tv_empty) TextView idTvEmpty;

  /**
   * The state is kept in the arguments bundle so initData can read it back and pass it on to
   * loadStations.
   */
  public static ElectricDotListFramgent newInstance(int state) {
    ElectricDotListFramgent fragment = new ElectricDotListFramgent();
    Bundle args = new Bundle();
    args.putInt("state", state);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onItemClick(int index) {
    // The cast applies before the division, so 2750.9 becomes 2750 and then 2 by integer division.
    // For non-negative distances this is the same whole number the adapter shows.
    ElectricDotInfoActivity.start(getContext(), stations.get(index), (int)stations.get(index).getDistance()/1000 + "");
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_electric_dot_list;
  }

  /**
   * The list must exist before the adapter is built, because the adapter keeps this same list.
   * MyApp's location must already be set before loadStations runs.
   */
  @Override protected void initData(Bundle savedInstanceState) {
    state = getArguments().getInt("state");
    stations = new ArrayList<>();
    presenter = new StationPresenter();
    presenter.attachView(this);
    adapter = new ElectricDotListAdapter(getContext(), stations);
    adapter.setListener(this);
    mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecycler.setAdapter(adapter);
    presenter.loadStations(MyApp.getInstance().location.getLatitude(), MyApp.getInstance().location.getLongitude(), state);

  }

  /**
   * The presenter is detached and dropped when the view goes, so later results are not delivered
   * to a destroyed view.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      presenter.detachView();
    }
    presenter = null;
  }

  @Override protected void initListener() {

  }

  /**
   * A null result keeps the current rows but still updates visibility. For example, a first null
   * result leaves the list empty and shows the empty text.
   */
  @Override public void showStations(List<QueryPileInfoListResponse> stations) {
    if (stations != null) {
      this.stations.clear();
      this.stations.addAll(stations);
      adapter.notifyDataSetChanged();
    }
    if (this.stations.size() == 0) {
      idTvEmpty.setVisibility(View.VISIBLE);
      mRecycler.setVisibility(View.GONE);
    } else {
      idTvEmpty.setVisibility(View.GONE);
      mRecycler.setVisibility(View.VISIBLE);
    }
  }
}
