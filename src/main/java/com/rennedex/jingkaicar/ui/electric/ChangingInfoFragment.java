/*
 * Shows a live charging order and lets the user cut power. While the fragment is visible,
 * startTimer polls presenter.queryChargeDetail every 20 seconds. The presenter answers through the
 * ChargeView callbacks, which either fill the fields or open another screen and cancel the poll.
 * The stop button cancels the poll and calls stopCharge. onStopSuccess then arms a 10-second
 * Handler message that calls startCharge with the stored order id, and showRelogin re-arms it
 * until 20 minutes have passed since that success. orderDetail, set by the show callbacks, is the
 * state these paths share.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.rennedex.jingkaicar.bean.response.ChargeOrderDetailResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.activity.ChargeCompleteActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.charge.ChargeContract;
import com.rennedex.jingkaicar.ui.charge.ChargePresenterImpl;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangingInfoFragment extends BaseFragment implements ChargeContract.ChargeView {

    private LoadingDialog loadingDialog;
    /**
     * Message what 0 is the delayed check posted by scheduleTimeoutCheck. It does nothing until
     * orderDetail holds an order id.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (orderDetail != null && orderDetail.getOrdersId() != null) {
                        presenter.startCharge(orderDetail.getOrdersId());
                    }
                    break;
            }
        }

    };

    /**
     * The order id is read from orderDetail, so each caller stores the response before calling.
     * Cancelling the poll afterwards keeps further queries from starting once the complete screen
     * is open.
     */
    private void navigateToChargeComplete() {
        ChargeCompleteActivity.start(getContext(), orderDetail.getOrdersId());
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    private Subscription timerSubscription;
    private ChargeContract.ChargePresenter presenter;
    /**
     * Uptime of the last successful stop. showRelogin measures its 20-minute limit from this
     * value.
     */
    private long lastTickMillis;
    private ChargeOrderDetailResponse orderDetail;

    private void showTimeoutTip() {
        com.blankj.utilcode.util.ToastUtils.showShort("断电超时，请重新尝试...");
    }

    private void scheduleTimeoutCheck() {
        // Posts message 0 after 10 000 ms. Each call queues one more message, and onDestroyView
        // removes all of them.
        handler.sendEmptyMessageDelayed(0, 10000);
    }


    @BindView(R.id.tv_soc)
    TextView tvSoc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_soc_price)
    TextView tvSocPrice;
    @BindView(R.id.id_tv_serviceFee)
    TextView idTvServiceFee;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_soc_num)
    TextView tvSocNum;
    @BindView(R.id.tv_id_no)
    TextView tvIdNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.btn_duandian)
    Button btnDuandian;
    @BindView(R.id.ll_charging_type)
    LinearLayout llChargingType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new ChargePresenterImpl();
        presenter.attachView(this);
        loadingDialog = new LoadingDialog(getContext(), "正在断电...");
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showLoadError(String msg) {

    }

    @Override
    public void showChargeStopped(ChargeOrderDetailResponse res) {
        this.orderDetail = res;
        navigateToChargeComplete();

    }

    @Override
    public void onStopSuccess() {
        lastTickMillis = SystemClock.uptimeMillis();
        scheduleTimeoutCheck();
    }

    @Override
    public void showRelogin() {
        // Worked case: a stop succeeds at uptime 1 000 000 ms and this runs at 2 300 000 ms. The
        // gap of 1 300 000 ms exceeds 1 200 000, so the tip shows. Any earlier call re-arms the
        // 10-second check instead.
        if (SystemClock.uptimeMillis() - lastTickMillis > 20 * 60 * 1000) {
            showTimeoutTip();
        } else {
            scheduleTimeoutCheck();
        }

    }

    @Override
    public void showCharging(ChargeOrderDetailResponse res) {
        // The context is cast to Activity, so this needs the fragment to be attached to an
        // Activity. Opening WXPayEntryActivity with the order id also ends the poll.
        WXPayEntryActivity.start((Activity) getContext(), res.getOrdersId());
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showChargeInfo(ChargeOrderDetailResponse response) {
        LogUtils.logError(response.toString());
        this.orderDetail = response;
        // Each value is joined with a string, so a null object from a getter shows as the text
        // null rather than failing.
        tvPrice.setText(response.getTotalFee() + "元");
        tvTime.setText(response.getPassTimeStr() + "");
        tvSoc.setText("当前电量" + response.getSoc() + "%");
        tvSocPrice.setText(response.getElectricityFee() + "元");
        tvIdNo.setText(response.getPileCode() + "");
        idTvServiceFee.setText(response.getServiceFee() + "元");
        tvType.setText(response.getChargingTypeStr() + "");
        tvKm.setText(response.getSocMile() + "KM");
        tvSocNum.setText(response.getElectricity() + "");
        // A match hides the state-of-charge line; a null type shows it.
        if ("慢充".equals(response.getChargingTypeStr())) {
            tvSoc.setVisibility(View.GONE);
        } else {
            tvSoc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissChargeDialog() {
        MainActivity.start(getContext());
    }

    @Override
    public void showError(String msg) {
        // An error report restarts polling. startTimer's guard makes this do nothing while a poll
        // is still running.
        startTimer();
    }

    @Override
    public void showMessage(String msg) {
        // The loading dialog is dismissed before the toast, so the message is not shown under it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtil.showText(msg);
    }

    @Override
    public void onChargeFault() {

    }

    @Override
    public void showChargeDetail(ChargeOrderDetailResponse response) {
        if (response != null) {
            this.orderDetail = response;
        }
        navigateToChargeComplete();
    }

    protected void startTimer() {
        // The guard stops repeated onResume, show or showError calls from stacking several polls.
        if (timerSubscription == null || timerSubscription.isUnsubscribed()) {
            // interval with an initial delay of 0 emits at once and then every 20 s, so the first
            // query runs immediately. observeOn delivers each tick on the main thread, where the
            // view callbacks touch widgets.
            timerSubscription = Observable.interval(0, 20, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        // After an error the subscription counts as unsubscribed, so the next
                        // startTimer call builds a fresh interval.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            presenter.queryChargeDetail();
                        }
                    });
        }

    }

    @OnClick(R.id.btn_duandian)
    void onShutDown() {
        // Polling stops before the stop request. Only startTimer, through onResume, a show or
        // showError, restarts it.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        presenter.stopCharge();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The poll and a pending stop check both call the presenter, which is dropped below.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        // Passing null removes every queued message at once, however many scheduleTimeoutCheck
        // calls stacked up.
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Polling stops while hidden and starts again when the fragment is shown.
        if (timerSubscription != null && hidden) {
            timerSubscription.unsubscribe();
        } else if (!hidden) {
            startTimer();
        }

        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }
}
