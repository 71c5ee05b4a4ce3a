/*
 * Shows the details of one official order. start passes the order id as the "orderId" extra;
 * initView reads that extra and attaches the presenter. loadData asks the presenter for the
 * order's details using that id, and the answer comes back through showOrderDetail, which fills
 * the text views. The presenter is detached in onDestroy.
 */
package com.rennedex.jingkaicar.ui.offical;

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
import com.rennedex.jingkaicar.bean.response.GetOfficialOrdersDetailResponse;
import com.rennedex.jingkaicar.common.BaseActivity;

import java.util.List;

public class OfficialOrderDetailActivity extends BaseActivity implements OrderDetailContract.View2 {


    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_dot_name)
    TextView tvDotName;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.id_begin_time)
    TextView idBeginTime;
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.btn_go_pay)
    Button btnGoPay;
    OrderDetailContract.Presenter presenter;
    @BindView(R.id.order_info1)
    LinearLayout orderInfo1;
    @BindView(R.id.order_info2)
    LinearLayout orderInfo2;
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    private String orderId;


    /**
     * The extra key "orderId" must match the one read in initView.
     */
    public static void start(Context from, String orderId) {
        Intent intent = new Intent(from, OfficialOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        from.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets the toolbar as the action bar and gives the toolbar and the status bar the same
        // colour resource.
        setSupportActionBar(layoutToolbar);
        setToolbarTitle("订单详情");
        applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
    }


    @Override
    public void showOrderDetail(GetOfficialOrdersDetailResponse order) {
        // A null reply leaves the views as they are; the end time is set only when present, while
        // the start and order times are used without a check.
        if (order != null) {
            if (order.getEndTime() != null) {
                tvBackTime.setText(order.getEndTime().toString());
            }
            tvCarModel.setText(order.getCarModelName());
            tvCarNo.setText(order.getCarPlateNumber());
            tvDotName.setText(order.getBeginSiteName());
            tvOrderId.setText(order.getOrdersNo());
            tvKm.setText(order.getUsedMileage()+"KM");
            tvOrderStatus.setText(order.getStateName());
            idBeginTime.setText(order.getStartTime().toString());
            tvOrderTime.setText(order.getOrdersTime().toString());
        }
    }

    @Override
    public void showOrderDetailList(List<GetOfficialOrdersDetailResponse> orders) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_his_detail;
    }

    @Override
    protected void initView() {
        // The id read here is what loadData passes to loadOrderDetailByNumber.
        orderId = getIntent().getStringExtra("orderId");
        presenter = new OrderDetailPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {
        presenter.loadOrderDetailByNumber(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter attached in initView.
        presenter.detachView();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        this.finish();
    }
}
