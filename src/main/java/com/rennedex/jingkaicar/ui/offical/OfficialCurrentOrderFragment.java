/*
 * Shows the user's current official-use order and lets them open or close the car doors, find a
 * charging station, view the order's details or start returning the car. initData attaches two
 * presenters and calls loadData, whose timer asks the order presenter for current orders every 10
 * seconds. The replies land in showCurrentOrders, which keeps the first order in currentOrder and
 * fills the views. Returning the car needs two replies, the car's live state in onCarLiveLoaded
 * and the branch list in showBranchDetail. The flags branchDotsLoaded and returnMapPending make
 * the return map open when the second of the two arrives, whichever it is. Pausing or hiding the
 * fragment cancels the timer, and onDestroyView detaches both presenters.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCurrentCarLiveResponse;
import com.rennedex.jingkaicar.bean.response.GetCurrentOfficialOrdersResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.electric.ElectricStationActivity;
import com.rennedex.jingkaicar.ui.returncar.CarLiveContract;
import com.rennedex.jingkaicar.ui.returncar.CarLivePresenterImpl;
import com.rennedex.jingkaicar.ui.returncar.ReturnCarMapActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class OfficialCurrentOrderFragment extends BaseFragment implements OfficialOrdersContract.View2, CarLiveContract.CarLiveView {

    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.id_tv_start_time)
    TextView idTvStartTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    private OfficialOrdersContract.Presenter orderPresenter;
    /**
     * Holds the first order from the latest refresh; it stays null until a non-empty reply
     * arrives, which is why the detail and return clicks check it.
     */
    private GetCurrentOfficialOrdersResponse currentOrder;
    private LoadingDialog loadingDialog;
    private CarLiveContract.CarLivePresenter returnCarPresenter; // 检查车辆是否能还车的presenter
    private List<BranchDotInfo> branchDots; // 所有网点列表
    /**
     * Set once the branch list for the current return attempt has arrived, so a later car-state
     * reply can open the map at once.
     */
    private boolean branchDotsLoaded;
    /**
     * Set when the car-state reply allowed the return before the branch list arrived, so
     * showBranchDetail knows to open the map.
     */
    private boolean returnMapPending;
    /**
     * Refresh timer; loadData starts a new one only while this is null or already unsubscribed.
     */
    private Subscription timerSubscription;
    private String bluetoothName;

    @Override
    public void hideLoading() {
        // Guards against a call made before initData has created the dialog.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderPresenter = new OfficialOrdersPresenter();
        orderPresenter.attachView(this);
        returnCarPresenter = new CarLivePresenterImpl();
        returnCarPresenter.attachView(this);
        branchDots = new ArrayList<>();
        loadingDialog = new LoadingDialog(getActivity(), "正在加载中");
        loadData();
    }

    @Override
    public void showCurrentOrders(HttpResult<List<GetCurrentOfficialOrdersResponse>> res) {
        List<GetCurrentOfficialOrdersResponse> orders = res.getResultValue();
        // Only the first order of the list is shown; a null or empty list gives the error toast
        // below.
        if (orders != null && orders.size() > 0) {
            currentOrder = orders.get(0);
            bluetoothName = currentOrder.getBlueToothName();
            // The name is stored under "deviceAddress" only when it is non-empty, so a reply
            // without one keeps the value saved earlier.
            if (!TextUtils.isEmpty(bluetoothName)) {
                MyApp.getInstance().getSharedPreferences("device", Context.MODE_PRIVATE)
                        .edit().putString("deviceAddress", bluetoothName).apply();
            }

            AppUtil.loadRemoteImage(currentOrder.getCarImg(), iv_car);
            String shortTime = currentOrder.getOrders().getTimeStrUntilstart();
            tvNotice.setText("订单进行中,已使用" + shortTime + ",行驶" +currentOrder.getUsingKm()+"KM");

            tvCarModel.setText(currentOrder.getVehicleModelName());
            tvKm.setText(currentOrder.getKm()+"KM");
            // The cast drops the fraction, so a charge of 87.9 is shown as "87%".
            tvSoc.setText((int) currentOrder.getSoc()+"%");
            tvCarNo.setText(currentOrder.getPlateNumber());
            // priceFormat always gives two decimals, so a total fee of 12.5 is shown as "12.50元".
            tvPrice.setText(priceFormat.format(currentOrder.getOrders().getTotalFee()) + "元");
            idTvStartTime.setText("开始时间：" + currentOrder.getOrdersTime());
        } else {
            ToastUtil.showText("网络请求错误");
        }
    }

    @Override
    public void onCarLiveLoaded(GetCurrentCarLiveResponse res) {
        // 0 means the car may not be returned yet. Any other value opens the return map once the
        // branch list has arrived.
        if (res.getISALLOWRETURNCAR() == 0) {
            ToastUtil.showText("车辆未熄火，不能还车，如果已经熄火，请稍后再试");
        } else if (branchDotsLoaded) {
            ReturnCarMapActivity.startWithOfficialOrders(getContext(), currentOrder, branchDots);
        } else {
            returnMapPending = true;
        }
    }

    @Override
    public void showBranchDetail(ArrayList<BranchDotInfo> dots) {
        // Replaces the list with the reply and marks it loaded for this attempt.
        branchDots = dots;
        branchDotsLoaded = true;
        // The car-state reply came first and allowed the return; clearing the flag makes sure the
        // map opens only once.
        if (returnMapPending) {
            returnMapPending = false;
            ReturnCarMapActivity.startWithOfficialOrders(getContext(), currentOrder, branchDots);
        }
    }

    @Override
    public void showLoading(String string) {
        // Each call builds a new dialog and replaces the reference, so hideLoading dismisses the
        // most recent one.
        loadingDialog = new LoadingDialog(getContext(), string);
        loadingDialog.show();
    }

    @BindView(R.id.btn_open)
    ImageButton btnOpen;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.btn_budian)
    ImageButton btnBudian;
    @BindView(R.id.btn_revert)
    ImageButton btnRevert;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_officail_current_order;
    }

    @OnClick({R.id.tv_detail, R.id.btn_open, R.id.btn_close, R.id.btn_budian, R.id.btn_revert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // Taps made before the first order has loaded are ignored.
                if (currentOrder != null) {
                    OfficialOrderDetailActivity.start(getContext(), currentOrder.getOrdersId());
                }
                break;

            case R.id.btn_open:
                orderPresenter.openDoor();
                break;

            case R.id.btn_close:
                orderPresenter.closeDoor();
                break;

            case R.id.btn_budian:
                ElectricStationActivity.start(getContext());
                break;

            case R.id.btn_revert:
                // Both requests go out together. The branch list arrives through showBranchDetail
                // and the return screen opens once both replies are in.
                if (currentOrder != null) {
                    // Clearing both flags starts each attempt fresh, so the map waits for this
                    // attempt's branch list and not a flag left from an earlier tap.
                    branchDotsLoaded = false;
                    returnMapPending = false;
                    orderPresenter.loadBranchDetail("Y");
                    returnCarPresenter.loadCarLive(currentOrder.getCarId());
                }
                break;
        }
    }

    @Override
    public void showDoorOpened(String result) {
        // The dialog appears only for a non-null result.
        if (result != null) {
            new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("车门已开").setPositiveButton("确定", null).show();
        }
    }

    @Override
    protected void loadData() {
        // 每10秒刷新一次当前订单
        if (timerSubscription == null || timerSubscription.isUnsubscribed()) {
            // The initial delay of 0 makes the first request go out at once, followed by one every
            // 10 seconds.
            timerSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // interval emits on RxJava's computation scheduler by default, so this
                            // request is made off the main thread.
                            OfficialCurrentOrderFragment.this.orderPresenter.loadCurrentOrders();
                        }
                    });
        }
    }

    @Override
    public void showDoorClosed(String result) {
        if (result != null) {
            new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("车门已关").setPositiveButton("确定", null).show();
        }
    }


    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.tv_soc)
    TextView tvSoc;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    DecimalFormat priceFormat = new DecimalFormat("#######0.00");


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These are the counterparts of the attachView calls in initData.
        orderPresenter.detachView();
        returnCarPresenter.detachView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment stops the refresh, and this method does not restart it when the
        // fragment is shown again.
        if (hidden && timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this, the check in loadData allows a new timer to be created.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }
}
