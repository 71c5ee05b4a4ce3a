/*
 * Shows the details of one charging order and lets the user either pay for it or return to the
 * main screen. The order id comes in as an intent extra. The presenter fetches the order, and
 * showDetail fills the text views and keeps the order so the button click can branch on its state.
 * The button label and the click action both test state 4, so they agree with each other.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.rennedex.jingkaicar.bean.response.ChargeOrderDetailResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.chargeorder.ChargeOrderDetailContract;
import com.rennedex.jingkaicar.ui.chargeorder.ChargeOrderDetailPresenterImpl;

public class ChargeCompleteActivity extends BaseActivity implements ChargeOrderDetailContract.ChargeOrderDetailView {

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    private String orderId;
    ChargeOrderDetailContract.ChargeOrderDetailPresenter presenter;
    @BindView(R.id.id_tv_order_id)
    TextView idTvOrderId;
    @BindView(R.id.tv_dot_name)
    TextView tvDotName;
    @BindView(R.id.tv_device_id)
    TextView tvDeviceId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.id_tv_start_time)
    TextView idTvStartTime;
    @BindView(R.id.id_tv_end_time)
    TextView idTvEndTime;
    @BindView(R.id.tv_soc_num)
    TextView tvSocNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.btn_go_pay)
    Button btnGoPay;
    /**
     * Last order received in showDetail. It stays null until the presenter delivers one, so clicks
     * on the button before then do nothing.
     */
    ChargeOrderDetailResponse order;

    /**
     * The extra key must match the one read in initView.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ChargeCompleteActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay;
    }

    @Override
    protected void initView() {
        presenter = new ChargeOrderDetailPresenterImpl();
        presenter.attachView(this);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");

    }

    @Override
    protected void loadData() {
        // Relies on initView having already set both presenter and orderId.
        presenter.loadDetail(orderId);
    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showDetail(ChargeOrderDetailResponse order) {
        // The order is stored first so a later click acts on the same data shown on screen. The
        // order must be non-null because every field below is read from it.
        this.order = order;
        updateButtonText(order.getState());
        idTvOrderId.setText(order.getOrdersNo());
        tvDotName.setText(order.getStationName());
        tvDeviceId.setText(order.getPileCode());
        tvOrderStatus.setText(order.getStateStr());
        idTvStartTime.setText(order.getStartTimeStr());
        idTvEndTime.setText(order.getEndTimeStr());
        // Numeric values get a unit suffix by string concatenation; for example, an electricity
        // value of 12.5 gives "12.5度".
        tvSocNum.setText(order.getElectricity() + "度");
        tvTime.setText(order.getPassTimeStr());
        tvFee.setText(order.getTotalFee() + "元");
        tvPayStatus.setText(order.getPayStateStr());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setSupportActionBar(mToolbar);
        setToolbarTitle("充电完成");
    }


    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initView ran. Clearing the field stops later use
        // of a detached presenter.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_go_pay)
    public void onViewClicked() {
        // With state 4, the pay screen opens with getOrdersId, which is not the order number shown
        // on screen. Any other state goes back to MainActivity.
        if (order != null) {
            // state 4: order still awaiting payment
            if (4 == order.getState()) {
                WXPayEntryActivity.start(this,order.getOrdersId());
            } else {
                MainActivity.start(this);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity, and the key is still passed to super so the default back
        // handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps the label in step with onViewClicked: state 4 gets the pay label, and every other
     * state gets the done label.
     */
    private void updateButtonText(int state) {
        if (4 == state) {
            btnGoPay.setText("去支付");
        } else {
            btnGoPay.setText("完成");
        }
    }
}
