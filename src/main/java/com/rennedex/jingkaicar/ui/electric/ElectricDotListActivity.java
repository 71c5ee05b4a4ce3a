/*
 * Shows the station list as three tabs over a ViewPager, each tab an ElectricDotListFramgent built
 * with index 0, 1 or 2. initData creates the fragments in the same order as titles and hands tabs,
 * titles and fragments to the SlidingTabLayout, which ties them to the pager. Selecting a tab
 * moves the pager to that page. initView and loadData do nothing here.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.acyev.cs.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rennedex.jingkaicar.common.BaseActivity;

import java.util.ArrayList;

public class ElectricDotListActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_TabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.id_pager)
    ViewPager mPager;
    /**
     * Titles and fragments pair by index, so both lists must keep the same length and order.
     */
    private final String[] titles = {"全部网点", "自有网点", "公有网点"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ElectricDotListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onTabSelect(int position) {
        // The tab index doubles as the page index because titles and fragments are built in
        // matching order.
        mPager.setCurrentItem(position);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));

        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(mToolbar);
        setToolbarTitle("电站列表");
        // The argument to newInstance equals the tab's position in titles: 0 for the first title,
        // 1 for the second, 2 for the third.
        fragments.add(ElectricDotListFramgent.newInstance(0));
        fragments.add(ElectricDotListFramgent.newInstance(1));
        fragments.add(ElectricDotListFramgent.newInstance(2));

        // The fragments list must be complete before this call, since the tab layout receives it
        // here along with the pager and titles.
        mTabLayout.setViewPager(mPager, titles, this, fragments);
        mTabLayout.setOnTabSelectListener(this);
        mTabLayout.setTextsize(13);
        mTabLayout.setTextSelectColor(getResources().getColor(R.color.color_button));
        mTabLayout.setTextUnselectColor(getResources().getColor(R.color.title_black));
        mTabLayout.setIndicatorColor(getResources().getColor(R.color.color_button));
        mTabLayout.setIndicatorHeight(2);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_elec_dot_list;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
