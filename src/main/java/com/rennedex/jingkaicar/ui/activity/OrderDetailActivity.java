/*
 * Shows the details of one order whose id arrives in the "orderid" extra. initView reads the id
 * and attaches the presenter, and loadData asks the presenter for the order. The presenter answers
 * through showOrderDetail, which fills the text fields, or through showError, which opens a
 * LoadingDialog with the message that setupWindow later dismisses. The bottom button only closes
 * the screen.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.OrdersDetailResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.orderdetail.OrderDetailContract;
import com.rennedex.jingkaicar.ui.orderdetail.OrderDetailPresenter;
import com.rennedex.jingkaicar.util.LoadingDialog;

import java.text.DecimalFormat;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View2 {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_dot_name)
    TextView tvDotName;
    @BindView(R.id.id_begin_time)
    TextView idBeginTime;
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.btn_go_pay)
    Button btnGoPay;
    private String orderId;
    private OrderDetailContract.Presenter presenter;

    /**
     * Always two decimals and at least one integer digit, with no grouping separator: 12.5 becomes
     * "12.50", 0 becomes "0.00", and 1234.567 becomes "1234.57".
     */
    private DecimalFormat priceFormat = new DecimalFormat("####0.00");
    /**
     * Created only by showError; setupWindow dismisses it if one exists.
     */
    private LoadingDialog loadingDialog;

    /**
     * The "orderid" key must match the key read in initView.
     */
    public static void start(String orderId, Context context) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderid", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("订单详情");
    }

    /**
     * The order type comes from the first entry of getOrdersDetail, so that list must hold at
     * least one item.
     */
    @Override
    public void showOrderDetail(OrdersDetailResponse response) {
        tvCarModel.setText(response.getVehicleModelName());
        tvCarNo.setText(response.getPlateNumber());
        tvOrderId.setText(response.getOrdersNo());
        tvDotName.setText(response.getBeginSiteName());
        tvBackTime.setText(response.getEndTimeStr());
        // The distance is shown as given, with "KM" appended, for example 35 becomes "35KM".
        tvKm.setText(response.getUsingKm() + "KM");
        tvOrderTime.setText(response.getOrdersTimeStr());
        // The total is formatted with priceFormat and then gets "元", for example 12.5 becomes
        // "12.50元".
        tvOrderPrice.setText(priceFormat.format(response.getTotalFee()) + "元");
        tvOrderStatus.setText(response.getStateStr());
        idBeginTime.setText(response.getBeginTimeStr());
        tvOrderType.setText(response.getOrdersDetail().get(0).getTypeName());
    }

    @Override
    public void showError(String errorMsg) {
        // Each call creates a new dialog and keeps only the latest one in the field.
        loadingDialog = new LoadingDialog(this, errorMsg);
        loadingDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_his_detail;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderid");
        presenter = new OrderDetailPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Closes the dialog opened by showError; if no error has occurred, nothing happens.
     */
    @Override
    public void setupWindow() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The presenter is detached after super.onDestroy; loadData uses it, so initView must have
     * attached it first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Despite the button's id, clicking it only closes this screen.
     */
    @OnClick(R.id.btn_go_pay)
    public void onViewClicked() {
        finish();
    }
}
