/*
 * Hosts one list fragment of return outlets under a toolbar whose colour depends on an official
 * flag passed in the launch intent. start puts the flag in the intent, and initView reads it along
 * with the fragment manager. initData then colours the toolbar and status bar and attaches the
 * fragment, passing the same flag on.
 */
package com.rennedex.jingkaicar.ui.returndotlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;

public class ReturnDotListActivity extends BaseActivity {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;

    private ReturnDotListFragment fragment;
    private FragmentManager fragmentManager;
    private String officialFlag;

    /**
     * Callers pass the flag as a string, and the screen later tests only whether it ends in "Y",
     * so a null flag would fail there.
     */
    public static void start(Context context, String isOfficial){
        Intent intent = new Intent(context, ReturnDotListActivity.class);
        intent.putExtra("isOfficial", isOfficial);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_dot_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on initView having already set officialFlag and fragmentManager. A flag ending in
        // "Y", such as "Y", picks color_toobar2, and any other value, such as "N", picks
        // black_title.
        if(officialFlag.endsWith("Y")){
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
        }else{
            mToolbar.setBackgroundColor(getResources().getColor(R.color.black_title));
            applyStatusBarColor(getResources().getColor(R.color.black_title));
        }
        setToolbar(mToolbar);
        setToolbarTitle("还车网点");
        // On a fresh start the fragment is created and added. After recreation the manager has
        // already restored it, so it is looked up in the container instead of adding a second
        // copy.
        if (savedInstanceState == null) {
            fragment = ReturnDotListFragment.newInstance(officialFlag);
            fragmentManager.beginTransaction().add(R.id.id_container, fragment).commit();
        } else {
            fragment = (ReturnDotListFragment) fragmentManager.findFragmentById(R.id.id_container);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        fragmentManager = this.getSupportFragmentManager();
        officialFlag = getIntent().getStringExtra("isOfficial");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
