/*
 * Shows a city list received from the caller, with fast scrolling, and finishes with the tapped
 * row's position. The cities come from the KEY_DATA extra, so the caller owns both the data and
 * the mapping from a position back to a city.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.CityInfo;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.adapter.CityListAdapter;
import com.rennedex.jingkaicar.ui.citycode.CityCodePresenter;
import com.rennedex.jingkaicar.widget.indexable.IndexableListView;

import java.util.ArrayList;

public class CityListActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    private CityCodePresenter presenter;
    private ArrayList<CityInfo> cities;
    private CityListAdapter cityAdapter;
    @BindView(R.id.id_list_city)
    IndexableListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initView() {
        cities = new ArrayList<>();
        cities = getIntent().getParcelableArrayListExtra("KEY_DATA");
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.main_title));
        applyStatusBarColor(getResources().getColor(R.color.main_title));
        setSupportActionBar(mToolbar);
        setToolbarTitle("选择城市");
        cityAdapter = new CityListAdapter(this, cities);
        mListView.setFastScrollEnabled(true);
        mListView.setAdapter(cityAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Result code 1 with KEY_POSITION carries only the row index, not the CityInfo, so
                // the caller must look the city up in the list it sent.
                Intent intent = new Intent();
                intent.putExtra("KEY_POSITION", position);
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached only if one was set.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }
}
