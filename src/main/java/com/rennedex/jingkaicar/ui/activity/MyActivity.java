/*
 * Hosts the "我的" page: it sets up a coloured toolbar and places a MyFragment in the content frame,
 * which supplies all the real content.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.fragment.MyFragment;

/*activity下的分支，在activity下的fragment中填充详细内容*/
public class MyActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyActivity.class);
        context.startActivity(intent);
    }

    /**
     * No views need setup beyond the bindings.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setToolbar(layoutToolbar);
        setToolbarTitle("我的");
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the earlier one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_content, new MyFragment()).commit();
        }
    }

    /**
     * Nothing to fetch here; any loading is left to MyFragment.
     */
    @Override
    protected void loadData() {

    }
}
