/*
 * Shows the user's ongoing rental order and drives the actions on it. loadData starts an Rx
 * interval that calls orderPresenter.loadCurrentOrders at once and then every 10 seconds. Results
 * return through showCurrentOrders, which caches currentOrder, carId, the car position and the
 * door distances that the click handlers read later. The open button checks the cached distance
 * and then asks for branch dots. showBranchDots asks returnCarPresenter for the car's live state,
 * and onCarLiveLoaded either refuses or opens the return map with the cached order and dots.
 * Polling stops on pause or hide.
 */
package com.rennedex.jingkaicar.ui.order;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.GetCurrentOrdersResponse;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCurrentCarLiveResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.OrderDetailActivity;
import com.rennedex.jingkaicar.ui.adapter.CurrentOrderPopFeeDetailAdapter;
import com.rennedex.jingkaicar.ui.electric.ElectricStationActivity;
import com.rennedex.jingkaicar.ui.returncar.CarLiveContract;
import com.rennedex.jingkaicar.ui.returncar.CarLivePresenterImpl;
import com.rennedex.jingkaicar.ui.returncar.ReturnCarMapActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.OpenDoorDialog;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Implements both presenter view contracts, so the two presenters created in initView call back
 * into the methods below; View.OnClickListener also serves the hand-wired buttons of the
 * return-notice popup.
 */
public class CurrentOrderFragment extends BaseFragment implements View.OnClickListener, OrderListContract.View2, CarLiveContract.CarLiveView {

    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.id_tv_start_time)
    TextView idTvStartTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_open)
    ImageButton btnOpen;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.btn_budian)
    ImageButton btnBudian;
    @BindView(R.id.btn_revert)
    ImageButton btnRevert;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_soc)
    TextView tvSoc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_current_fee)
    LinearLayout llCurrentFee;
    /**
     * Always formats with two decimals and at least one integer digit, so 12.5 becomes "12.50" and
     * 0.456 becomes "0.46".
     */
    DecimalFormat moneyFormat = new DecimalFormat("####0.00");

    private OrderListContract.Presenter orderPresenter;

    /**
     * Stays null until the first result with code 0 and a non-empty list, which is why the detail,
     * fee and return handlers check it first.
     */
    private GetCurrentOrdersResponse currentOrder;

    private CarLiveContract.CarLivePresenter returnCarPresenter;
    private LoadingDialog loadingDialog;
    /**
     * distanceToCar is the DistanceUtil result between the app's last location and the car,
     * recomputed only on each poll; open-door checks compare it against openDoorDistance from the
     * same order.
     */
    private double distanceToCar;
    private double openDoorDistance;
    private double closeDoorDistance;
    private LatLng carLatLng;
    /**
     * Starts empty and is replaced by the non-null list from showBranchDots before it is handed to
     * ReturnCarMapActivity.
     */
    private ArrayList<BranchDotInfo> branchDots;
    /**
     * Created in showWarning and dismissed in setupWindow, so setupWindow expects showWarning to
     * have run first.
     */
    private OpenDoorDialog loadingOverlay;
    private String carId;
    /**
     * Holds either the fee popup or the return-notice popup, whichever was opened last; the notice
     * buttons dismiss whatever it holds at that moment.
     */
    private PopupWindow feePopup;
    /**
     * Polling handle; when it is null or unsubscribed, loadData may start a fresh interval.
     */
    private Subscription timerSubscription;
    private String bluetoothName;

    /**
     * Fills an inflated fee popup from the first entry of the order's detail list, so the order
     * must have at least one detail entry. The fee items go to the RecyclerView, and the total
     * comes from getCurrentFee.
     */
    private void populateFeeView(View view) {
        RecyclerView rvList = view.findViewById(R.id.rv_current_fee);
        CurrentOrderPopFeeDetailAdapter adapter = new CurrentOrderPopFeeDetailAdapter(currentOrder.getOrdersDetailsList().get(0).getOrdersFeeItemList(), getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        TextView tvTotalFee = view.findViewById(R.id.tv_current_fee_total_fee);
        StringBuffer basicFee = new StringBuffer();
        basicFee.append(currentOrder.getOrdersDetailsList().get(0).getStrategyBase().getBasePrice())
                .append("元/分钟")
                .append(" * ")
                .append(currentOrder.getOrdersDetailsList().get(0).getUseTimeStr());

        StringBuffer overstepKmBuffer = new StringBuffer();
        // Km beyond the plan's maximum: 130 used against a max of 100 gives 30, and 80 against 100
        // gives -20, which the next append shows as 0.
        double overstepKm = currentOrder.getUsingKm() - currentOrder.getOrdersDetailsList().get(0).getStrategyBase().getMaxKm();
        overstepKmBuffer.append(currentOrder.getOrdersDetailsList().get(0).getStrategyBase().getOverstepKmPrice())
                .append("元/公里")
                .append(" * ")
                .append(overstepKm > 0 ? overstepKm : 0)
                .append("公里");
        // The total is appended as the raw double, unlike tvPrice, which goes through moneyFormat.
        tvTotalFee.setText("总计 ： " + currentOrder.getCurrentFee() + "元");
    }

    @Override
    public void hideLoading() {
        // showLoading overwrites the field each time, so only the most recently shown dialog is
        // dismissed here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both presenters are attached before loadData, because the interval's first tick fires
        // with zero delay and immediately uses orderPresenter.
        orderPresenter = new CurrentOrderPresenter();
        orderPresenter.attachView(this);
        returnCarPresenter = new CarLivePresenterImpl();
        returnCarPresenter.attachView(this);
        branchDots = new ArrayList<>();
        showLoading("正在加载订单信息");
        loadData();
    }

    @Override
    public void onCarLiveLoaded(GetCurrentCarLiveResponse carLive) {
        LogUtils.logError("" + carLive);
        // 0 blocks the return with a toast; any other value opens the return map with the cached
        // order and branch dots.
        if (carLive.getISALLOWRETURNCAR() == 0) {
            ToastUtil.showText("车辆未熄火，不能还车，如果已经熄火，请稍后再试");
        } else {
            ReturnCarMapActivity.startWithOrders(getContext(), currentOrder, branchDots);
        }
    }

    @Override
    public void showBranchDots(ArrayList<BranchDotInfo> branchDots) {
        // A non-null list is stored and the car's live state is queried with the carId from the
        // last poll; a null list triggers a plain order reload instead.
        if (branchDots != null) {
            this.branchDots = branchDots;
            returnCarPresenter.loadCarLive(carId);
        } else {
            orderPresenter.loadCurrentOrders();
        }
    }

    @Override
    public void showLoading(String msg) {
        loadingDialog = new LoadingDialog(getActivity(), msg);
        loadingDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_current_order;
    }

    // Reloads the current order right away and then every 10 seconds
    @Override
    protected void loadData() {
        // The guard keeps a second call from stacking another interval on top of a running one.
        if (timerSubscription == null || timerSubscription.isUnsubscribed()) {
            timerSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // Observable.interval emits on RxJava's computation scheduler, so this
                            // call starts off the main thread.
                            orderPresenter.loadCurrentOrders();
                        }
                    });
        }
    }

    @Override
    public void showCurrentOrders(HttpResult<List<GetCurrentOrdersResponse>> responseList) {
        // Code 0 refreshes the screen from the first order. Code 2 shows the message, finishes the
        // activity and opens WXPayEntryActivity with the first order's id and long-rent flag. Code
        // 1 only finishes the activity. Any other code, or code 0 with an empty list, leaves the
        // screen unchanged.
        if (responseList != null) {
            LogUtils.logError(responseList.toString());
            if (responseList.getResultCode() == 0) {
                if (responseList.getResultValue() != null && responseList.getResultValue().size() > 0) {
                    currentOrder = responseList.getResultValue().get(0);
                    carId = currentOrder.getCarId();
                    carLatLng = new LatLng(currentOrder.getLatitude(),
                            currentOrder.getLongitude());
                    // Uses the location last stored in MyApp, so the distance is only as fresh as
                    // that fix and this poll.
                    distanceToCar = DistanceUtil.getDistance(new LatLng(MyApp.getInstance().location.getLatitude(), MyApp.getInstance().location.getLongitude()), carLatLng);
                    openDoorDistance = currentOrder.getOpenDoorDistance();
                    closeDoorDistance = currentOrder.getCloseDoorDistance();
                    if (currentOrder.isLongRentOrder()) {
                        tvType.setText("长租");
                    }
                    bluetoothName = currentOrder.getBlueToothName();
                    // The Bluetooth name is saved under "deviceAddress" in the "device"
                    // preferences only when it is non-empty, so an earlier saved value survives an
                    // empty one.
                    if (!TextUtils.isEmpty(bluetoothName)) {
                        MyApp.getInstance().getSharedPreferences("device", 0).edit().putString("deviceAddress", bluetoothName).apply();
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    AppUtil.loadRemoteImage(currentOrder.getCarImg(), ivCar);
                    // Total minutes are day*1440 + hour*60 + minute; 1 day, 2 h, 5 min gives 1440
                    // + 120 + 5 = 1565. The sum is shown when any duration field is above zero.
                    if (currentOrder.getOrderDurationDay() > 0 || currentOrder.getOrderDurationHour() > 0
                            || currentOrder.getOrderDurationMinute() > 0) {
                        stringBuilder.append(currentOrder.getOrderDurationDay() * 24 * 60
                                + currentOrder.getOrderDurationHour() * 60
                                + currentOrder.getOrderDurationMinute() + "分钟");
                    } else {
                        stringBuilder.append("0分钟");
                    }
                    tvNotice.setText("订单进行中,已使用" + stringBuilder.toString() + ",行驶" + currentOrder.getUsingKm() + "KM");
                    tvCarModel.setText(currentOrder.getVehicleModelName());
                    tvKm.setText(currentOrder.getKm() + "KM");
                    tvSoc.setText(currentOrder.getSoc() + "%");
                    tvCarNo.setText(currentOrder.getPlateNumber());
                    tvPrice.setText(moneyFormat.format(currentOrder.getCurrentFee()) + "元");
                    idTvStartTime.setText("开始时间：" + currentOrder.getOrdersTime());
                }
            } else if (responseList.getResultCode() == 2) {
                ToastUtil.showText(responseList.getResultMsg());
                getActivity().finish();
                WXPayEntryActivity.start(getActivity(), responseList.getResultValue().get(0).getOrdersId(), responseList.getResultValue().get(0).isLongRentOrder());
            } else if (responseList.getResultCode() == 1) {
                getActivity().finish();
            }

        }

    }

    @Override
    public void showError(String msg) {
        // A non-null msg shows a fixed door-opened dialog, and the text of msg is not displayed;
        // null reloads the current order.
        if (msg != null) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("车门已开")
                    .setPositiveButton("确定", null)
                    .show();
        } else {
            orderPresenter.loadCurrentOrders();
        }
    }

    @Override
    public void showWarning(String msg) {
        loadingOverlay = new OpenDoorDialog(getContext(), msg);
        loadingOverlay.show();
    }

    @Override
    public void showDialog(String msg) {
        // Mirrors showError: a non-null msg shows a fixed door-closed dialog, and null reloads the
        // order.
        if (msg != null) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("车门已关")
                    .setPositiveButton("确定", null)
                    .show();
        } else {
            orderPresenter.loadCurrentOrders();
        }
    }


    @Override
    public void setupWindow() {
        loadingOverlay.dismiss();
    }

    @OnClick({R.id.tv_detail, R.id.btn_open, R.id.btn_close, R.id.btn_budian, R.id.btn_revert, R.id.ll_current_fee})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                if (currentOrder != null) {
                    OrderDetailActivity.start(currentOrder.getOrdersId(), getContext());
                }
                break;
            case R.id.ll_current_fee:
                if (currentOrder == null) {
                    break;
                }
                // Inflated with no parent, so the WRAP_CONTENT popup sizes itself from the
                // layout's content.
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_current_fee, null);
                populateFeeView(contentView);
                feePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                feePopup.setFocusable(true);
                feePopup.setOutsideTouchable(true);
                // ARGB colour with alpha 0xb0 (176 of 255), a translucent black backdrop; giving
                // the popup a background also lets outside touches dismiss it.
                ColorDrawable dw = new ColorDrawable(0xb0000000);
                feePopup.setBackgroundDrawable(dw);
                feePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                // Dims the whole activity window to 70% while the popup shows; the dismiss
                // listener restores it to 1.
                lp.alpha = 0.7f;
                getActivity().getWindow().setAttributes(lp);
                feePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
                break;
            case R.id.btn_open:
                // Strictly less than: 8 against a limit of 10 proceeds, and 10 against 10 shows
                // the toast; before the first poll both values are 0, so the toast shows.
                if (distanceToCar < openDoorDistance) {
                    orderPresenter.loadBranchDots();
                } else {
                    ToastUtil.showText("您距离车门较远，请走近后再次尝试开门");
                }
                break;
            case R.id.btn_close:
                orderPresenter.loadOrderRecords();
                break;
            case R.id.btn_budian:
                ElectricStationActivity.start(getContext());
                break;
            case R.id.btn_revert:
                if (currentOrder != null) {
                    // A positive refund fraction first shows a confirmation popup; otherwise the
                    // order refresh runs directly.
                    if (currentOrder.getRefundOrderFee() > 0) {
                        View returnNoticeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_return_car_notice, null);
                        feePopup = new PopupWindow(returnNoticeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        feePopup.setFocusable(true);
                        feePopup.setOutsideTouchable(true);
                        ColorDrawable dw2 = new ColorDrawable(0xb0000000);
                        feePopup.setBackgroundDrawable(dw2);
                        feePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        TextView tvCancel = returnNoticeView.findViewById(R.id.tv_notice_cancel);
                        TextView tvReturnCar = returnNoticeView.findViewById(R.id.tv_notice_return_car);
                        TextView tvContent = returnNoticeView.findViewById(R.id.tv_notice_content);
                        StringBuffer buffer = new StringBuffer();
                        // Turns a fraction into a whole percent by shifting two decimal places and
                        // truncating: 0.35 gives 35, and 0.355 gives 35.5, then 35.
                        int refundPercent = BigDecimal.valueOf(currentOrder.getRefundOrderFee()).movePointRight(2).intValue();
                        buffer.append("     距离预订还车时间还剩").append(currentOrder.getRefundOrderDay()).append("天，现在还车只能退还剩余车费的").append(refundPercent).append("% ,是否立即还车？");
                        tvContent.setText(buffer);
                        tvCancel.setOnClickListener(this);
                        tvReturnCar.setOnClickListener(this);
                    } else {
                        orderPresenter.refreshOrders();
                    }
                }
                break;
            case R.id.tv_notice_return_car:
                // feePopup here is the notice popup assigned in the btn_revert case, which set
                // this listener.
                if (feePopup.isShowing()) {
                    feePopup.dismiss();
                }
                orderPresenter.refreshOrders();
                break;
            case R.id.tv_notice_cancel:
                if (feePopup.isShowing()) {
                    feePopup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both presenters attached in initView when the view goes away.
        orderPresenter.detachView();
        returnCarPresenter.detachView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stops polling when the fragment is hidden; becoming visible again does not restart it
        // here.
        if (hidden && timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling on pause; onResume only calls super, so polling resumes only through a
        // later loadData call.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
