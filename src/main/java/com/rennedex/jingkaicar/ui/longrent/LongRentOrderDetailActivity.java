/*
 * Shows the details of one long-rent order. start() passes the order id as the "orderid" extra.
 * initView reads it and attaches an OrderDetailPresenter, and loadData asks that presenter for the
 * order. The presenter answers through showOrderDetail. loadData uses the id and presenter set in
 * initView, so it relies on initView having run first. The presenter is detached in onDestroy.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.OrdersDetailResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.OrderDetailActivity;
import com.rennedex.jingkaicar.ui.orderdetail.OrderDetailContract;
import com.rennedex.jingkaicar.ui.orderdetail.OrderDetailPresenter;

public class LongRentOrderDetailActivity extends BaseActivity implements OrderDetailContract.View2{

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_dot_name)
    TextView tvDotName;
    @BindView(R.id.tv_dot_address)
    TextView tvDotAddress;
    @BindView(R.id.btn_go_pay)
    Button btnGoPay;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.id_tv_start_time)
    TextView idTvStartTime;
    @BindView(R.id.id_end_time)
    TextView idEndTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    /**
     * The "orderid" key must match the one read in initView. Whatever id is given, even null,
     * reaches the presenter as is.
     */
    public static void start(String orderId, Context context)
    {
        Intent intent = new Intent(context,LongRentOrderDetailActivity.class);
        intent.putExtra("orderid",orderId);
        context.startActivity(intent);
    }
    private String orderId;
    OrderDetailContract.Presenter presenter;
    @BindView(R.id.order_info1)
    LinearLayout orderInfo1;
    @BindView(R.id.order_info2)
    LinearLayout orderInfo2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("订单详情");
    }

    @Override
    public void setupWindow() {

    }

    /**
     * A null response leaves every view as it was. Otherwise the address is shown only when
     * isDeliver is 1 and is blank for any other value. The pay status comes from the first
     * order-detail entry: "0" shows 未支付 (unpaid) and any other string shows 已支付 (paid). The time
     * and price views are not set here.
     */
    @Override
    public void showOrderDetail(OrdersDetailResponse response) {
        if (response != null)
        {
            tvDotName.setText(response.getCar().getDotName());
            tvDotAddress.setText(response.getIsDeliver()==1?response.getDeliverAddress():"");
            tvOrderId.setText(response.getOrdersNo());
            tvOrderStatus.setText(response.getStateStr());
            tvPayStatus.setText(response.getOrdersDetail().get(0).getIsPaid().equals("0")?"未支付":"已支付");
        }
    }

    /**
     * Errors are ignored, so the screen keeps whatever it last displayed.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_longrent_his_detail;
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

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView has created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }


    /**
     * The go-pay button only closes this screen; it starts no payment.
     */
    @OnClick(R.id.btn_go_pay)
    public void onViewClicked() {
        finish();
    }
}
