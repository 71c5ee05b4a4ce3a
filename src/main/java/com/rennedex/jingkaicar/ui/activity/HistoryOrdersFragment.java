/*
 * Shows order history as four swipeable tabs, each an OrderListFragment built with a status code,
 * the tab title and the isLong flag read from the arguments. The tab strip and the ViewPager are
 * linked through setViewPager, and tab taps move the pager in onTabSelect.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.acyev.cs.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.fragment.OrderListFragment;

import java.util.ArrayList;

public class HistoryOrdersFragment extends BaseFragment implements OnTabSelectListener {


    @BindView(R.id.id_TabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.id_pager)
    ViewPager mPager;
    private ArrayList<Fragment> fragments;
    private boolean isLong = false;

    /**
     * Index i of this array goes with the i-th list built in initView, so both must keep the same
     * order and length.
     */
    private final String[] titles = {"全部订单", "订单结束", "订单超时", "订单取消"};

    /**
     * isLong reaches initView only through these arguments, and initView reads them without a null
     * check, so instances must be created through this method.
     */
    public static HistoryOrdersFragment newInstance(boolean isLong) {
        HistoryOrdersFragment historyOrdersFragment = new HistoryOrdersFragment();
        Bundle pBundle = new Bundle();
        pBundle.putBoolean("isLong", isLong);
        historyOrdersFragment.setArguments(pBundle);
        return historyOrdersFragment;
    }

    @Override
    public void onTabSelect(int position) {
        mPager.setCurrentItem(position);

    }

    @Override
    public void onTabReselect(int position) {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {


        isLong = getArguments().getBoolean("isLong", false);
        fragments = new ArrayList<>();

        // Status codes -1, 4, 2 and 0 are paired with titles 0 to 3 in turn, and isLong is passed
        // unchanged to every list.
        fragments.add(OrderListFragment.newInstance(-1, titles[0], isLong));
        fragments.add(OrderListFragment.newInstance(4, titles[1], isLong));
        fragments.add(OrderListFragment.newInstance(2, titles[2], isLong));
        fragments.add(OrderListFragment.newInstance(0, titles[3], isLong));

        // Titles and fragments are handed over together, so their lengths must match, four each.
        mTabLayout.setViewPager(mPager, titles, getActivity(), fragments);
        mTabLayout.setOnTabSelectListener(this);
        mTabLayout.setTextsize(13f);
        mTabLayout.setTextSelectColor(getResources().getColor(R.color.color_button));
        mTabLayout.setTextUnselectColor(getResources().getColor(R.color.title_black));
        mTabLayout.setIndicatorColor(getResources().getColor(R.color.color_button));
        mTabLayout.setIndicatorHeight(2f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_orders;
    }

    @Override
    protected void loadData() {

    }
}
