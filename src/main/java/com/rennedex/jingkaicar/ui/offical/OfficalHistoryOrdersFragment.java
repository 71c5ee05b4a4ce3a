/*
 * Builds a four-tab pager of OfficalOrderListFragment pages, one per order state filter, and keeps
 * the tab strip and pager in step. Tab titles, state codes and pages are matched by list position.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.acyev.cs.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rennedex.jingkaicar.common.BaseFragment;

import java.util.ArrayList;

public class OfficalHistoryOrdersFragment extends BaseFragment implements OnTabSelectListener {


    @BindView(R.id.id_TabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.id_pager)
    ViewPager mPager;

    ArrayList<Fragment> fragments;
    private boolean loaded = false;

    /**
     * The order of these titles sets the tab order, and it must line up with the fragments added
     * in initData.
     */
    private final String[] titles = {"全部订单", "订单结束", "订单超时", "订单取消"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_orders;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        // Each page gets a state code and its title: -1 for all orders, then 4, 3 and 5 for the
        // ended, timed-out and cancelled tabs.
        fragments.add(OfficalOrderListFragment.newInstance(-1,titles[0]));
        fragments.add(OfficalOrderListFragment.newInstance(4,titles[1]));
        fragments.add(OfficalOrderListFragment.newInstance(3,titles[2]));
        fragments.add(OfficalOrderListFragment.newInstance(5,titles[3]));

        // The tab strip receives the same titles array and fragment list, so they pair by index.
        mTabLayout.setViewPager(mPager, titles, getActivity(), fragments);
        mTabLayout.setOnTabSelectListener(this);
        mTabLayout.setTextsize(13);// 设置字体大小
        mTabLayout.setTextSelectColor(getResources().getColor(R.color.color_button));// 设置选中颜色
        mTabLayout.setTextUnselectColor(getResources().getColor(R.color.title_black));// 设置未选中颜色

        mTabLayout.setIndicatorColor(getResources().getColor(R.color.color_button));//设置指示色
        mTabLayout.setIndicatorHeight(2);// 设置指示器高度

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {
        // Tapping a tab moves the pager to that page. Reselecting the current tab does nothing.
        mPager.setCurrentItem(position);
    }
}
