/*
 * Builds the long-rent screen on BaseActivity's hooks. initView creates both fragments once, and
 * initData styles the toolbar and puts the map fragment into layout_content. The switch item flips
 * showStores, hides one fragment and shows the other in one transaction, then rebuilds the menu so
 * onPrepareOptionsMenu inflates the menu for the fragment now shown.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.ScranCarActivity;
import com.rennedex.jingkaicar.ui.selectstore.SelectStoreFragment;

/**
 * 长租：the map of long-rent dots (LongRentMapFragment). The menu switches to the store list
 * (SelectStoreFragment) and back, and scans a car's code for a long-rent booking.
 */
public class LongRentActivity extends BaseActivity {

    private Toolbar layoutToolbar;

    /**
     * True when this screen was opened to pick a dot for the order page; the map fragment then
     * goes back to that page instead of starting a new order.
     */
    public boolean fromOrderPage = false;

    private LongRentMapFragment mapFragment;
    private SelectStoreFragment storeFragment;
    /**
     * Which fragment is visible (false for the map, true for the store list); it also picks the
     * menu resource.
     */
    private boolean showStores = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, LongRentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_rent;
    }

    @Override
    protected void initView() {
        // Both fragments live as long as the activity, so switching back and forth reuses them.
        mapFragment = new LongRentMapFragment();
        storeFragment = new SelectStoreFragment();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        layoutToolbar = (Toolbar) findViewById(R.id.layout_toolbar);
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("长租");
        // Only the map goes in at start; the store list joins the container on the first switch.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content, mapFragment).commit();
    }

    @Override
    protected void loadData() {

    }

    /**
     * Going back to the order page means finishing this screen, which reveals the activity beneath
     * it.
     */
    public void backToOrderPage() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.barcode:
                ScranCarActivity.start(activityContext, 1);
                break;
            case R.id.menu_switch:
                showStores = !showStores;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (showStores) {
                    // The store fragment is added only on the first switch; the fragment manager
                    // rejects adding an already-added fragment.
                    if (!storeFragment.isAdded()) {
                        transaction.add(R.id.layout_content, storeFragment);
                    }
                    transaction.hide(mapFragment).show(storeFragment);
                } else {
                    transaction.hide(storeFragment).show(mapFragment);
                }
                transaction.commit();
                // Runs onPrepareOptionsMenu again with the new showStores value.
                invalidateOptionsMenu();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first keeps the previous menu's items from piling up on each rebuild.
        menu.clear();
        getMenuInflater().inflate(showStores ? R.menu.menu_map : R.menu.menu_fenshi, menu);
        return true;
    }
}
