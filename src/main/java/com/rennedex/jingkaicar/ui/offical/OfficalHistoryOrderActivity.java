/*
 * Hosts the history order screen. It colors the toolbar and status bar from a saved preference,
 * sets the title, and places OfficalHistoryOrdersFragment in the content frame. initView and
 * loadData are empty, so all setup happens in initData.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

public class OfficalHistoryOrderActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;


    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OfficalHistoryOrderActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_electric_order_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Any stored value other than exactly "green" takes the color_toobar2 branch. Both
        // branches apply the same color to the status bar and the toolbar.
        if(ToolbarColorPrefs.getToolbarColor().equals("green")){
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        }else{
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }

        // The toolbar is colored before it is installed as the action bar, and the title is set
        // afterwards.
        setSupportActionBar(layoutToolbar);
        setToolbarTitle("历史订单");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_content, new OfficalHistoryOrdersFragment())
                    .commit();
        }
    }

    @Override
    protected void loadData() {

    }
}
