/*
 * Confirms a placed long-rent reservation. start() packs the dot, car name, car image URL and
 * order type into extras, and initView unpacks them and attaches a cancel presenter. initData then
 * fills the title, car name, dot name, image and time line; it reads the fields initView sets, so
 * it relies on initView running first. The buttons start navigation to the dot, ask the presenter
 * to cancel, or open the main screen. The presenter calls back when a cancel succeeds.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.baidu.mapapi.model.LatLng;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.order.OrderContract;
import com.rennedex.jingkaicar.ui.order.OrderCancelPresenterImpl;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

public class LongRentOrderNoticeActivity extends BaseActivity implements OrderContract.OrderCancelView {
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.id_iv_car)
    ImageView idIvCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_address)
    TextView tvCarAddress;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_guide)
    Button btnGuide;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_car_time)
    TextView tvTime;

    private OrderContract.OrderCancelPresenter presenter;

    /**
     * Filled from the intent in initView. orderType is displayed in the time view, not in
     * tvOrderType.
     */
    private String orderType, carName, carImg;
    /**
     * The dot where the car waits. Its name is displayed and its coordinates are the navigation
     * target.
     */
    private BranchDotInfo dotInfo;

    /**
     * The extra keys must match those read in initView. dotInfo travels as a Serializable extra.
     */
    public static void start(Context context, BranchDotInfo dotInfo, String carName, String carImg, String orderType) {
        Intent intent = new Intent(context, LongRentOrderNoticeActivity.class);
        intent.putExtra("info", dotInfo);
        intent.putExtra("carName", carName);
        intent.putExtra("carImg", carImg);
        intent.putExtra("type", orderType);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("预订单");
        tvCarName.setText(carName);//车辆名称
        // Needs the "info" extra, because dotInfo is dereferenced here without a check.
        tvCarAddress.setText(dotInfo.getName());
        AppUtil.loadRemoteImage(carImg, idIvCar);
        // The order-type string fills the time view; tvOrderType is never set in this class.
        tvTime.setText(orderType);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_longrent_order_notice;
    }

    @Override
    protected void initView() {
        dotInfo = (BranchDotInfo) getIntent().getSerializableExtra("info");
        orderType = getIntent().getStringExtra("type");
        carName = getIntent().getStringExtra("carName");
        carImg = getIntent().getStringExtra("carImg");

        // Attached here and detached in onDestroy, so callbacks are only expected while the
        // activity is alive.
        presenter = new OrderCancelPresenterImpl();
        presenter.attachView(this);

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCancelSuccess(String reason) {
        // A null reason is not treated as success, so the screen stays open and no toast appears.
        if (reason != null) {
            ToastUtil.showText("取消成功");
            finish();
        }
    }

    //预约取消成功
    @Override
    public void onReservationCancelled(String reservationId) {
        // Unlike onCancelSuccess, this path does not finish the activity. It shows the toast and
        // opens LongRentActivity.
        if (reservationId != null) {
            ToastUtil.showText("取消成功");
            LongRentActivity.start(activityContext);
        }
    }

    @OnClick({R.id.btn_guide, R.id.btn_cancel, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_guide:
                // The start point is the app-wide location held by MyApp, which must already be
                // set when the guide button is tapped.
                LatLng start = new LatLng(MyApp.getInstance().location.getLatitude(), MyApp.getInstance().location.getLongitude());
                LatLng end = new LatLng(dotInfo.getLat(), dotInfo.getLng());
                AppUtil.startNavigation(activityContext, start, end);
                break;
            case R.id.btn_cancel://调用取消的接口
                // No reservation id is passed from this screen; the presenter's own state decides
                // what is cancelled.
                presenter.cancelReservation();
                break;
            case R.id.btn_back:
                // Opens the main screen without finishing this one.
                MainActivity.start(activityContext);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy, so the presenter stops calling back into a destroyed
        // activity.
        presenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
