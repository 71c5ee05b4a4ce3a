/*
 * Shows one charging station passed in through the intent, together with the list of its piles.
 * initView reads the station and creates the presenter. initData fills the header, binds pileList
 * to an ElectricPileAdapter, and sets up sorting and item clicks. loadData, also used by
 * pull-to-refresh, asks the presenter for piles. showPileList replaces pileList with the piles of
 * the first response, sorted with state 1 first. The radio group re-sorts that same list in place
 * and tells the adapter to redraw.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;
import com.rennedex.jingkaicar.bean.PileInfoListBean;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 电站详情页面
 */

public class ElectricDotInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, PileQueryContract.View2 {
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.tv_dot_name)
    TextView tvDotName;
    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    @BindView(R.id.rb_available)
    RadioButton rbAvailable;
    @BindView(R.id.rb_fast)
    RadioButton rbFast;
    @BindView(R.id.rb_slow)
    RadioButton rbSlow;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_price)
    TextView price;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.id_tv_address)
    TextView idTvAddress;
    @BindView(R.id.sw_electric_list)
    SwipeRefreshLayout swElectricList;
    private PileQueryContract.Presenter presenter;
    private QueryPileInfoListResponse stationInfo;
    private String distance;
    private ArrayList<PileInfoListBean> pileList = new ArrayList<>();
    private ElectricPileAdapter adapter;

    /**
     * Puts piles whose state is 1 before all others and treats every other pair as equal.
     * Collections.sort is stable, so tied piles keep their current order; for example, states
     * [0,1,2,1] become [1,1,0,2].
     */
    Comparator sortByState = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            PileInfoListBean pileInfoListBean = (PileInfoListBean) o1;
            PileInfoListBean pileInfoListBean1 = (PileInfoListBean) o2;

            if (pileInfoListBean.getPileState() == 1 && pileInfoListBean1.getPileState() != 1) {
                return -1;
            } else if (pileInfoListBean.getPileState() != 1 && pileInfoListBean1.getPileState() == 1) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Type "1" against "2" returns -1. The same type on two unequal beans returns 0. Every other
     * pair returns 1, including "2" against "1" and a bean compared with itself.
     */
    Comparator sortByType = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            PileInfoListBean pileInfoListBean = (PileInfoListBean) o1;
            PileInfoListBean pileInfoListBean1 = (PileInfoListBean) o2;

            if (pileInfoListBean.getPileType().equals("1") && pileInfoListBean1.getPileType().equals("2")) {
                return -1;
            } else if (pileInfoListBean.getPileType().equals(pileInfoListBean1.getPileType()) && !pileInfoListBean.equals(pileInfoListBean1)) {
                return 0;
            } else {
                return 1;
            }
        }
    };
    /**
     * Swaps the signs of sortByType for mixed types, so type "2" piles come first. "1" against "2"
     * returns 1. The same type returns 0, or 1 when the beans are equal. Any other pair returns
     * -1.
     */
    Comparator sortByTypeOthers = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            PileInfoListBean pileInfoListBean = (PileInfoListBean) o1;
            PileInfoListBean pileInfoListBean1 = (PileInfoListBean) o2;

            if (pileInfoListBean.getPileType().equals("1") && pileInfoListBean1.getPileType().equals("2")) {
                return 1;
            } else if (pileInfoListBean.getPileType().equals(pileInfoListBean1.getPileType())) {
                return pileInfoListBean.equals(pileInfoListBean1) ? 1 : 0;
            } else {
                return -1;
            }
        }
    };


    /**
     * initView reads both extras back under these keys, the station with getParcelableExtra and
     * the distance as a string.
     */
    public static void start(Context context, QueryPileInfoListResponse electricStationInfo, String distance) {
        Intent intent = new Intent(context, ElectricDotInfoActivity.class);
        intent.putExtra("info", electricStationInfo);
        intent.putExtra("distance", distance);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        stationInfo = getIntent().getParcelableExtra("info");
        distance = getIntent().getStringExtra("distance");
        presenter = new PileListPresenter();
        presenter.attachView(this);
    }


    private void setupWindow() {
        swElectricList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swElectricList.setOnRefreshListener(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("电站详情");

        setupWindow();
        // stationInfo is read in initView, so initView has to run before initData.
        price.setText(stationInfo.getPrice() + "元/度（停车费" + stationInfo.getSiteFee() + "元）");
        tvDotName.setText(stationInfo.getStaName());
        idTvAddress.setText(stationInfo.getStaAddress());
        // pileList is the list given to the adapter and is only changed in place, never replaced.
        // That way each sort or reload below only needs notifyDataSetChanged.
        adapter = new ElectricPileAdapter(pileList, activityContext);
        lvList.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any checked id other than the first two uses sortByTypeOthers. This covers
                // rb_slow and also -1 if the group is cleared.
                if (i == R.id.rb_available) {
                    Collections.sort(pileList, sortByState);
                } else if (i == R.id.rb_fast) {
                    Collections.sort(pileList, sortByType);
                } else {
                    Collections.sort(pileList, sortByTypeOthers);

                }
                adapter.notifyDataSetChanged();

            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.logError(pileList.get(position).getPileCode());
                // The tapped position indexes pileList directly, so it relies on the rows
                // following this list's current order.
                PileDetailActivity.startByCode(activityContext, pileList.get(position).getPileId(), pileList.get(position).getIshave());
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electric_info;
    }


    @Override
    protected void loadData() {
        // getIshave is turned into a string by concatenation, and the station id from the intent
        // selects which piles load.
        presenter.loadPileList(stationInfo.getIshave() + "", stationInfo.getStaId());


    }


    @Override
    public void showPileList(List<QueryPileInfoListResponse> info) {
        // The refresh spinner stops on every response, even an empty one.
        if (swElectricList.isRefreshing()) {
            swElectricList.setRefreshing(false);
        }
        // A null or empty response leaves the previous list on screen. Otherwise only the first
        // response's piles are used, sorted by state whatever radio button is checked.
        if (info != null && info.size() > 0) {
            pileList.clear();
            pileList.addAll(info.get(0).getPileInfoList());
            Collections.sort(pileList, sortByState);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching on destroy keeps a late pile-list response from reaching this finished
        // activity.
        presenter.detachView();
    }
}
