/*
 * Confirms a completed payment. start passes an order id, initView attaches an
 * OrderDetailPresenter, loadData asks it for that order, and showOrderDetail fills in the amount,
 * plate and model and keeps the result. Tapping the detail text opens the long-rent or the regular
 * order detail screen, depending on that stored result. Back, the home arrow and the menu's
 * complete item all go to MainActivity.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.OrdersDetailResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentOrderDetailActivity;
import com.rennedex.jingkaicar.ui.orderdetail.OrderDetailContract;
import com.rennedex.jingkaicar.ui.orderdetail.OrderDetailPresenter;
import com.rennedex.jingkaicar.util.LogUtils;

import java.text.DecimalFormat;

public class BackPaySuccessActivity extends BaseActivity implements OrderDetailContract.View2 {
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Created and attached in initView, so loadData depends on initView having run first; it is
     * detached in onDestroy.
     */
    private OrderDetailContract.Presenter presenter;
    private String orderId;
    /**
     * Always prints two decimals and at least one integer digit; for example, 12.5 becomes "12.50"
     * and 0.456 becomes "0.46".
     */
    DecimalFormat priceFormat = new DecimalFormat("#######0.00");
    /**
     * Null until the first detail arrives, and onViewClicked does nothing while it is null.
     */
    OrdersDetailResponse orderDetail;

    public static void start(Context ctx, String orderId) {
        Intent intent=new Intent(ctx, BackPaySuccessActivity.class);
        intent.putExtra("orderId",orderId);
        ctx.startActivity(intent);
    }

    @Override
    public void showOrderDetail(OrdersDetailResponse data) {
        // A null result leaves the labels at their layout text and leaves orderDetail unset.
        if (data != null) {
            orderDetail=data;
            // For example, a total fee of 88.5 shows as "订单支付成功88.50元".
            tvPrice.setText("订单支付成功"+priceFormat.format(data.getTotalFee())+"元");
            tvCarNo.setText(data.getPlateNumber());
            tvCarModel.setText(data.getVehicleModelName());
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initView() {
        orderId=getIntent().getStringExtra("orderId");
        presenter = new OrderDetailPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("支付成功");
    }

    @Override
    protected void loadData() {
        presenter.loadOrderDetail(orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sucess;
    }


    @OnClick(R.id.tv_detail)
    public void onViewClicked() {
        if(orderDetail != null) {
            if (orderDetail.isLongRentOrder()) {
                // Both detail screens are opened with the id from the intent, not with one read
                // from orderDetail.
                LongRentOrderDetailActivity.start(orderId, activityContext);
            } else {
                OrderDetailActivity.start(orderId, activityContext);
            }
        }
    }

    /**
     * Overridden with an empty body and no super call, so the base setupWindow does not run for
     * this screen.
     */
    @Override
    public void setupWindow() {
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the complete item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_complet, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and opens MainActivity instead of returning to the previous screen.
        // Other keys get the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(activityContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogUtils.logError(item.getItemId()+"");
        // Both the complete item and the home arrow open MainActivity, and the event still goes on
        // to the base handler afterwards.
        if (item.getItemId() == R.id.complet)
             MainActivity.start(activityContext);
        if(item.getItemId() == android.R.id.home)
            MainActivity.start(activityContext);
        return super.onOptionsItemSelected(item);
    }
}
