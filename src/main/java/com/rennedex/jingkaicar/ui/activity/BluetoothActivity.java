/*
 * A screen with no behaviour: each lifecycle hook is empty, and getLayoutId returns 0 instead of a
 * layout resource id.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.os.Bundle;

import com.rennedex.jingkaicar.common.BaseActivity;

public class BluetoothActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }
}
