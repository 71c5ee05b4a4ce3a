/*
 * Screen shown after a car is returned: it asks a presenter for the return details and lists them
 * through RevertCarSucessAdapter. initView creates and attaches the presenter, loadData requests
 * the details, and the presenter answers through showReturnCarDetails; onDestroy detaches it. The
 * back key and the toolbar home button both reopen FenShiActivity with FLAG_ACTIVITY_CLEAR_TOP.
 * The confirm button only finishes this screen.
 */
package com.rennedex.jingkaicar.ui.backcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.CarRevertDetailResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.FenShiActivity;

import java.util.List;

public class CarRevertSuccessActivity extends BaseActivity implements CarRevertDetailContract.CarRevertDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.id_recycler)
    RecyclerView idRecycler;
    private CarRevertDetailContract.CarRevertDetailPresenter presenter;
    private String carId;
    private RevertCarSucessAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_revert_car;
    }

    @Override
    protected void initView() {
        // Null when the starting intent carries no "id" extra.
        carId = getIntent().getStringExtra("id");

        // Must be created and attached before loadData calls it, and onDestroy relies on it being
        // non-null.
        presenter = new CarRevertDetailPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {
        presenter.loadReturnCarDetails();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setSupportActionBar(layoutToolbar);
        setToolbarTitle("还车成功");
        // Set up before any adapter arrives, since showReturnCarDetails only attaches the adapter.
        idRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showReturnCarDetails(List<CarRevertDetailResponse> responses) {
        // Only the first response is shown; a null or empty list leaves the recycler without an
        // adapter, so it stays blank.
        if (responses != null && responses.size() > 0) {
            adapter = new RevertCarSucessAdapter(activityContext, responses.get(0));
            idRecycler.setAdapter(adapter);
        }
    }

    @OnClick(R.id.id_btn_confirm)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean processed = true;
        // Returns true without calling super, so the default back action does not run; with
        // CLEAR_TOP, an existing FenShiActivity in the task is brought forward and the activities
        // above it are finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(activityContext, FenShiActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            processed = super.onKeyDown(keyCode, event);
        }
        return processed;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed = true;
        // The toolbar's home button takes the same route as the back key above.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(activityContext, FenShiActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            processed = super.onOptionsItemSelected(item);
        }
        return processed;
    }
}
