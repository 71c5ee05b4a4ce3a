/*
 * Shows a booked car: its photo, plate, address, model, range and charge, a countdown for starting
 * use, and three buttons (the btn_quche action, navigation and cancel). initView reads the
 * long-rent flag and attaches four presenters to this activity, and loadData starts
 * startPresenter.loadCurrentOrders. onCurrentOrderSteps fills the screen on step 3, starts the
 * countdown and requests current orders for the model, range and charge figures. A successful
 * action or cancellation opens LongRentActivity or FenShiActivity according to the flag, and
 * onDestroy stops the countdown and detaches all four presenters.
 */
package com.rennedex.jingkaicar.ui.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.baidu.mapapi.model.LatLng;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.GetCurrentOrdersResponse;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.CheckCurrentOrderStepResponse;
import com.rennedex.jingkaicar.bean.response.CheckLongRentOrdersResult;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.FenShiActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class OrderNoticeActivity extends BaseActivity implements OrderContract.OrderCancelView,
        OrderStatusContract.View2,OrderListContract.View2, OrderActionContract.View2{
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.id_iv_car)
    ImageView idIvCar;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_address)
    TextView tvCarAddress;
    @BindView(R.id.btn_quche)
    Button btnQuche;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.layout_image)
    RelativeLayout layoutImage;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_dl)
    TextView tvCarDl;
    @BindView(R.id.tv_car_km)
    TextView tvCarKm;
    @BindView(R.id.btn_guide)
    Button btnGuide;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.id_view)
    View stub;
    /**
     * Set from the "type" extra in initView. It picks the long-rent label and which screen opens
     * after a successful action or cancel.
     */
    private boolean isLongRent;
    /**
     * Points to the dialog from the latest showLoading, which is the only one hideLoading
     * dismisses.
     */
    private LoadingDialog loadingDialog;
    private OrderStatusContract.Presenter startPresenter;
    private OrderListContract.Presenter currentOrderPresenter;
    /**
     * The running countdown ticker. startCountdown replaces it, and onDestroy stops it so it no
     * longer writes to tvNotice.
     */
    private Subscription countdownSubscription;
    /**
     * The first entry of a step-3 result. It stays null until such a result arrives, which is why
     * the navigation click checks it.
     */
    CheckCurrentOrderStepResponse currentStep;
    private OrderActionPresenter pickupPresenter;
    private OrderContract.OrderCancelPresenter  orderPresenter;


    /**
     * The flag travels under the "type" key, which initView reads back with false as the default.
     */
    public static void launch(Context context, boolean isLongRent) {
        Intent intent = new Intent(context, OrderNoticeActivity.class);
        intent.putExtra("type", isLongRent);
        context.startActivity(intent);

    }

    /**
     * timeRemaining is in milliseconds and is truncated to whole seconds; for example, 125900
     * gives 125. A tick value of 125 is shown as 2分5秒, and a value of 0 finishes the activity.
     */
    private void startCountdown(int timeRemaining) {
        if (timeRemaining > 0) {
            int second = timeRemaining / 1000;
            // Any earlier countdown is cancelled first, so two tickers never write to tvNotice at
            // once.
            if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                countdownSubscription.unsubscribe();
            }
            countdownSubscription = AppUtil.countdown(second)
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Object object) {
                            // AppUtil.countdown is subscribed as Object here, so each value is
                            // cast back to Integer.
                            Integer remainingTime = (Integer) object;
                            showCountdown(remainingTime);
                        }

                        private void showCountdown(Integer remainingTime) {
                            tvNotice.setText("车辆已预订，请在" + remainingTime / 60 + "分" + remainingTime % 60 + "秒内开始用车");
                            if (remainingTime == 0) {
                                finish();
                            }
                        }
                    });
        } else {
            // Zero or negative time means the order is already under way: show the start notice
            // and make the cancel button stop responding.
            tvNotice.setText("订单已开启，请尽快用车！");
            btnCancel.setClickable(false);

        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // isLongRent is set from the intent in initView, so the long-rent label appears only if
        // initView has already run.
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setSupportActionBar(layoutToolbar);
        setToolbarTitle("开始用车");
        if (isLongRent){
            tvOrderType.setText("长租");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenshiorder;
    }

    @Override
    protected void initView() {
        isLongRent = getIntent().getBooleanExtra("type", false);
        // Each presenter is created and attached here and detached in onDestroy.
        startPresenter = new OrderStatusPresenter();
        startPresenter.attachView(this);
        pickupPresenter = new OrderActionPresenter();
        pickupPresenter.attachView(this);
        orderPresenter = new OrderCancelPresenterImpl();
        orderPresenter.attachView(this);
        currentOrderPresenter = new CurrentOrderPresenter();
        currentOrderPresenter.attachView(this);
    }

    @Override
    protected void loadData() {
        // Only the status request starts here; the current-orders request waits until
        // onCurrentOrderSteps sees step 3.
        startPresenter.loadCurrentOrders();
    }

    @Override
    public void setupWindow() {

    }


    @OnClick(R.id.btn_quche)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quche:
                pickupPresenter.loadOrderInfo();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it stops touching tvNotice, then detaches every presenter before
        // super.onDestroy.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        startPresenter.detachView();
        currentOrderPresenter.detachView();
        pickupPresenter.detachView();
        orderPresenter.detachView();
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts MainActivity and still passes the key on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK){

            MainActivity.start(activityContext);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button also opens MainActivity before the default handling.
        if (item.getItemId() == android.R.id.home){

            MainActivity.start(activityContext);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onCurrentOrderSteps(HttpResult<List<CheckCurrentOrderStepResponse>> resultResponseHttpResult) {
        // Only codes 3 and 4 act; 1, 2 and any other code leave the screen unchanged. Code 3 with
        // a non-empty list fills the screen from the first entry, starts the countdown and
        // requests the current orders.
        switch (resultResponseHttpResult.getResultCode()) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                if (resultResponseHttpResult.getResultValue() != null && resultResponseHttpResult.getResultValue().size() > 0) {
                    currentStep = resultResponseHttpResult.getResultValue().get(0);
                    AppUtil.loadRemoteImage(currentStep.getCarImg(), idIvCar);
                    tvCarNo.setText(currentStep.getPlateNumber());
                    tvCarAddress.setText(currentStep.getAddress());
                    startCountdown(currentStep.getTimeRemaining());
                    currentOrderPresenter.loadCurrentOrders();
                    // When isPrePay is 1, the cancel button and the stub view are hidden.
                    if (currentStep.getIsPrePay() == 1){
                        btnCancel.setVisibility(View.GONE);
                        stub.setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                // Code 4 shows the order-already-started toast and closes this screen.
                ToastUtil.showText("订单已开启");
                finish();
                break;
        }
    }

    @Override
    public void showBranchDots(ArrayList<BranchDotInfo> listResult) {

    }

    @Override
    public void onLongRentOrders(HttpResult<List<CheckLongRentOrdersResult>> longRentOrders) {

    }


    @Override
    public void showResult(String o) {
        // A null result leaves the screen open. Otherwise the flag chooses LongRentActivity or
        // FenShiActivity, and this screen finishes.
        if (o != null) {
            if (isLongRent) {
                LongRentActivity.start(activityContext);
            } else {
                FenShiActivity.start(activityContext);
            }
            finish();
        }
    }

    @Override
    public void onCancelSuccess(String result) {
        // Same routing as showResult, preceded by a cancel-success toast; a null result does
        // nothing.
        if (result != null){
            ToastUtil.showText("取消成功");
            if (isLongRent){
                LongRentActivity.start(activityContext);
            }else {
                FenShiActivity.start(activityContext);
            }
            finish();
        }
    }

    @Override
    public void showCurrentOrders(HttpResult<List<GetCurrentOrdersResponse>> listResult) {
        // Only a code-0 result with at least one entry updates the car details, and only its first
        // entry is used.
        if (listResult != null && listResult.getResultCode() == 0 && listResult.getResultValue() != null
                && listResult.getResultValue().size() > 0){
            GetCurrentOrdersResponse order = listResult.getResultValue().get(0);
            tvCarName.setText(order.getVehicleModelName());
            tvCarKm.setText("续航" + order.getKm() + "KM");
            tvCarDl.setText("电量" + order.getSoc() + "%");
        }
    }

    /**
     * showError, showWarning, showDialog, onReservationCancelled and setupWindow are empty here,
     * so presenter calls to them do not change this screen.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void onReservationCancelled(String result) {

    }

    @Override
    public void showLoading(String message) {
        // Each call creates a new dialog and overwrites loadingDialog, so hideLoading dismisses
        // the most recent one.
        loadingDialog = new LoadingDialog(this, message);
        loadingDialog.show();
    }
    @OnClick({R.id.btn_guide, R.id.btn_cancel})
    public void onViewClicked(View view) {
    switch (view.getId()) {
        case R.id.btn_guide:
            // Navigation needs the dot coordinates from a step-3 result, so the click does nothing
            // until one has arrived. The route runs from MyApp's stored location to the order's
            // dot.
            if (currentStep == null) {
                break;
            }
            LatLng from = new LatLng(MyApp.getInstance().location.getLatitude(), MyApp.getInstance()
                    .location.getLongitude());
            LatLng to = new LatLng(currentStep.getDotLat(), currentStep.getDotLng());
            AppUtil.startNavigation(activityContext, from, to);
            break;
        case R.id.btn_cancel:
            // Cancelling asks for confirmation first. Only the positive button calls cancelOrder,
            // whose reply comes back through onCancelSuccess; the negative button just closes the
            // dialog.
            new AlertDialog.Builder(activityContext)
                    .setMessage("确认取消订单？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            orderPresenter.cancelOrder();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
            break;
    }

    }
}
