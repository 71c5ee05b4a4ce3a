/*
 * Lets the user pick one coupon from a list passed in the "data" extra, or choose none. It reuses
 * the coupon list layout and makes the not-use control visible. It finishes with result 999 and
 * the tapped position, or with 998 and no extras when none is chosen.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.adapter.CouponListAdapter;

import java.util.List;

public class CouponSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.id_empty)
    View mTvEmpty;

    @BindView(R.id.id_tv_not_use)
    View mTvNotuse;

    @BindView(R.id.id_list)
    ListView mList;


    private List<CouponsInstance> coupons;
    private CouponListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {
        // The caller supplies the coupons, so the returned position indexes into the caller's own
        // list.
        coupons = getIntent().getParcelableArrayListExtra("data");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        applyStatusBarColor(getResources().getColor(R.color.main_title));
        setSupportActionBar(mToolbar);
        setToolbarTitle("我的优惠券");
        mList.setEmptyView(mTvEmpty);
        adapter = new CouponListAdapter(this, coupons);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(this);
        mTvNotuse.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // For example, tapping the third row returns result 999 with position 2.
        setResult(999, intent);
        finish();
    }

    @OnClick(R.id.id_tv_not_use)
    void onNotUse() {
        // An empty intent is still returned, so the caller can tell this choice apart from a
        // cancelled screen by the 998 code.
        setResult(998, new Intent());
        finish();
    }
}
