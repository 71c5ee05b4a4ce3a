/*
 * A screen whose three buttons open other screens: the coupon list, the registration screen, and
 * the city list, which is started for a result under request code 1. Its lifecycle hooks only name
 * the layout, and TestActivity_ViewBinding wires the click methods.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;

public class TestActivity extends BaseActivity {

    /**
     * Starts this screen from any Context and puts no extras on the Intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TestActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }


    @OnClick(R.id.id_btn_youhuiquan)
    void onYouhuiquan() {
        CouponListActivity.start(this);
    }

    @OnClick(R.id.id_btn_city_list)
    void onCityList() {
        startActivityForResult(new Intent(this, CityListActivity.class), 1);
    }

    @OnClick(R.id.id_btn_register)
    void onRegister() {
        RegisterActivity.start(this);
    }
}
