/*
 * Shows the currently reserved official car with a countdown to the deadline for starting to use
 * it, and offers pickup, navigation and cancellation. initView attaches two presenters and
 * loadData asks the order presenter for current orders. showCurrentOrders then fills the views
 * from the first order and starts the countdown from its remaining milliseconds. The pickup button
 * and the confirmed cancel both go through the status presenter, and any non-null message passed
 * to showText opens OfficialCarActivity. onDestroy stops the countdown and detaches both
 * presenters, and the back key and the toolbar home button both start MainActivity before their
 * default handling.
 */
package com.rennedex.jingkaicar.ui.offical;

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
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCurrentOfficialOrdersResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 公务车预定成功通知页面
 */
public class OfficialOrderNoticeActivity extends BaseActivity implements OfficialOrdersContract.View2 ,StatusContract.View2{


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
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_dl)
    TextView tvCarDl;
    @BindView(R.id.tv_car_km)
    TextView tvCarKm;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    /**
     * Created and attached in initView; its reply to loadCurrentOrders arrives in
     * showCurrentOrders.
     */
    private OfficialOrdersContract.Presenter noticePresenter;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Only one countdown runs at a time: startCountdown replaces this subscription and onDestroy
     * cancels it.
     */
    private Subscription countdownSubscription;
    /**
     * Serves the pickup button (loadStatus) and the confirmed cancel (loadSummary).
     */
    private StatusContract.Presenter pickupPresenter;
    @BindView(R.id.layout_image)
    RelativeLayout layoutImage;
    @BindView(R.id.btn_guide)
    Button btnGuide;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Passes no extras, because the page fetches the current order itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OfficialOrderNoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Required by OfficialOrdersContract.View2; this page draws nothing from branch data.
     */
    @Override
    public void showBranchDetail(ArrayList<BranchDotInfo> list) {

    }

    /**
     * 启动倒计时
     *
     * @param countDown 剩余时间（毫秒）
     */
    private void startCountdown(int countDown) {
        // A countdown of 0 or less takes the else branch, which shows the order-started notice.
        // Otherwise the milliseconds are cut to whole seconds by integer division, so 125900 ms
        // becomes 125 s.
        if (countDown>0) {
            //将毫秒值转换为秒值
            int sec = countDown / 1000;
            // Cancels any running countdown so that two timers never write to tvNotice at once.
            if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                countdownSubscription.unsubscribe();
            }
            // Each emitted value is treated as the seconds left and split into minutes and seconds
            // for display.
            countdownSubscription = AppUtil.countdown(sec).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {
                    showCountdown(integer);
                }

                public void showCountdown(Integer integer) {

                    // For example, 125 shows 2 minutes 5 seconds. Seconds are not zero-padded, so
                    // 62 shows "1分2秒".
                    tvNotice.setText("车辆已预订，请在" + integer / 60 + "分" + integer % 60 + "秒内开始用车");
                    // When the count reaches 0 the page closes itself.
                    if (integer==0){
                        finish();
                    }
                }
            });
        }else{
            tvNotice.setText("订单已开启，请尽快用车！");
            // This blocks taps on the cancel button, but the button stays on screen.
            btnCancel.setClickable(false);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        setSupportActionBar(layoutToolbar);
        setToolbarTitle("开始用车");
    }

    /**
     * Stays null until showCurrentOrders receives a non-empty list; the guide button checks it
     * before navigating.
     */
    GetCurrentOfficialOrdersResponse currentOrder;

    @Override
    public void showCurrentOrders(HttpResult<List<GetCurrentOfficialOrdersResponse>> response) {
        List<GetCurrentOfficialOrdersResponse> resultValue = response.getResultValue();
        // On a null or empty list no view changes and no countdown starts, so the layout defaults
        // remain.
        if (resultValue!=null && !resultValue.isEmpty()) {
            // Only the first order in the list is shown; any others are ignored.
            currentOrder = resultValue.get(0);
            tvCarAddress.setText(currentOrder.getDot().getAddress());
            // The int cast drops any fraction of the charge value before it is shown as a
            // percentage.
            tvCarDl.setText("电量" + (int)currentOrder.getSoc() + "%");
            tvCarName.setText(currentOrder.getVehicleModelName());
            tvCarNo.setText(currentOrder.getOrders().getCarPlateNumber());
            AppUtil.loadRemoteImage(currentOrder.getCarImg(), idIvCar);
            tvCarKm.setText("续航" + currentOrder.getKm() + "KM");
            startCountdown(currentOrder.getTimeRemaining());
        }
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void showDoorOpened(String msg) {

    }

    @Override
    public void showDoorClosed(String msg) {

    }

    @Override
    public void showText(String msg) {
        // Any non-null message, whatever its text, opens OfficialCarActivity; a null message does
        // nothing.
        if (msg!=null){
            OfficialCarActivity.start(activityContext);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_order_notice;
    }

    @Override
    protected void initView() {
        // Both presenters are attached here and detached in onDestroy, so loadData and the click
        // handlers depend on this having run first.
        pickupPresenter = new StatusPresenter();
        pickupPresenter.attachView(this);
        noticePresenter = new OfficialOrdersPresenter();
        noticePresenter.attachView(this);

    }

    @Override
    protected void loadData() {
        // The result is delivered to showCurrentOrders.
        noticePresenter.loadCurrentOrders();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops ticks that would otherwise write to tvNotice or call finish on a
        // destroyed page.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();

        }
        noticePresenter.detachView();
        pickupPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Starts MainActivity, then still passes the key to the default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            MainActivity.start(activityContext);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow takes the same path as the back key.
        if (item.getItemId() == android.R.id.home){
            MainActivity.start(activityContext);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @OnClick({R.id.btn_quche, R.id.btn_guide, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_quche:
                // The reply comes back through the StatusContract.View2 callbacks, such as
                // showText.
                pickupPresenter.loadStatus();
                break;
            case R.id.btn_guide:
                //导航
                if (currentOrder!=null) {
                    // Navigation needs both a loaded order and a known current location; if either
                    // is missing, the tap does nothing.
                    if (MyApp.getInstance().location!=null){
                        LatLng location = new LatLng(MyApp.getInstance().location.getLatitude(),
                                MyApp.getInstance().location.getLongitude());

                        LatLng location2 = new LatLng(currentOrder.getLatitude(),
                                currentOrder.getLongitude());
                        AppUtil.startNavigation(activityContext, location, location2);
                    }
                }
                break;
            case R.id.btn_cancel:
                //退订车
                new AlertDialog.Builder(activityContext).setMessage("确认取消订单？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // loadSummary runs only after the user confirms with "确定"; "取消"
                                // closes the dialog without sending any request.
                                pickupPresenter.loadSummary();
                            }
                        }).setNegativeButton("取消", null).show();
                break;
        }
    }
}
