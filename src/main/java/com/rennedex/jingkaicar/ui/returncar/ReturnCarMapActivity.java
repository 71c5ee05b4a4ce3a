/*
 * Runs on BaseActivity's hooks. initView reads the extras and attaches the dot presenter. initData
 * sets up the map and its marker taps and draws the dots handed in. loadData then asks for the
 * current list, which comes back through showDots and redraws the map. selectedDot is shared by
 * the taps, showDots, the notice and the return button. Each starter fills one of the two orders,
 * and a non-null officialOrder decides the toolbar color, the dot type requested and the return
 * path.
 */
package com.rennedex.jingkaicar.ui.returncar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.GetCurrentOrdersResponse;
import com.rennedex.jingkaicar.bean.response.GetCurrentOfficialOrdersResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.backcar.CarRevertSuccessActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialStartRevertCarActivity;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListContract;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListPresenter;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 还车网点: the order's return dots on the map, those handed in and then those the server lists now.
 * The dot with free spaces nearest to the car is chosen, a tap on another dot with free spaces
 * chooses that one (kept while it has room). A time-share order is returned here and the return details follow; an official
 * order goes on to its own return screen with the dot.
 */
public class ReturnCarMapActivity extends BaseActivity implements ReturnDotListContract.View2 {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.mapview)
    TextureMapView mMapView;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    private BaiduMap baiduMap;
    /**
     * Filled only by startWithOrders; the time-share path reads the car's position and car id from
     * it.
     */
    private GetCurrentOrdersResponse currentOrder;
    private GetCurrentOfficialOrdersResponse officialOrder;
    private ArrayList<BranchDotInfo> dots;
    /**
     * Markers now on the map, kept so a redraw can remove them before adding new ones.
     */
    private List<Overlay> markers = new ArrayList<>();
    /**
     * Null until a dot with free spaces has been shown; the return button stops with a toast while
     * it is null.
     */
    private BranchDotInfo selectedDot;
    private ReturnDotListContract.Presenter presenter;
    private LoadingDialog loadingDialog;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public static void startWithOrders(Context context, GetCurrentOrdersResponse order, List<BranchDotInfo> dots) {
        Intent intent = new Intent(context, ReturnCarMapActivity.class);
        intent.putExtra("order", order);
        // The list is copied into an ArrayList, which is Serializable, so it travels as a
        // Serializable extra that initView casts back.
        intent.putExtra("dots", new ArrayList<BranchDotInfo>(dots));
        context.startActivity(intent);
    }

    public static void startWithOfficialOrders(Context context, GetCurrentOfficialOrdersResponse order, List<BranchDotInfo> dots) {
        Intent intent = new Intent(context, ReturnCarMapActivity.class);
        intent.putExtra("officialOrder", order);
        intent.putExtra("dots", new ArrayList<BranchDotInfo>(dots));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_car_map;
    }

    @Override
    protected void initView() {
        currentOrder = getIntent().getParcelableExtra("order");
        officialOrder = getIntent().getParcelableExtra("officialOrder");
        dots = (ArrayList<BranchDotInfo>) getIntent().getSerializableExtra("dots");
        presenter = new ReturnDotListPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int color = getResources().getColor(officialOrder != null ? R.color.color_toobar2 : R.color.color_button);
        applyStatusBarColor(color);
        layoutToolbar.setBackgroundColor(color);
        setToolbar(layoutToolbar);
        setToolbarTitle("还车网点");
        baiduMap = mMapView.getMap();
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Each marker carries its dot in the bundle set in showDots, so a tap gets the dot
                // without searching the list.
                BranchDotInfo dot = (BranchDotInfo) marker.getExtraInfo().getSerializable("info");
                // A dot whose count is zero or less can't be chosen; returning true marks the tap
                // as handled either way.
                if (dot.getTotalParkingCount() > 0) {
                    showSelectedDot(dot);
                }
                return true;
            }
        });
        // Draws the dots from the intent at once, so the map isn't empty while loadData's request
        // runs.
        showDots(dots);
    }

    @Override
    public void showDots(ArrayList<BranchDotInfo> dotList) {
        // A null list leaves the markers and the selection as they are.
        if (dotList == null) {
            return;
        }
        dots = dotList;
        for (Overlay marker : markers) {
            marker.remove();
        }
        markers.clear();
        // 车辆所在位置，选出有空余车位的最近网点
        LatLng carLatLng = officialOrder != null
                ? new LatLng(officialOrder.getLatitude(), officialOrder.getLongitude())
                : new LatLng(currentOrder.getLatitude(), currentOrder.getLongitude());
        // The starting 0 is never compared on its own, because nearestDot == null lets the first
        // dot with spaces win. Later dots replace it only when strictly closer, so on a tie the
        // earlier dot in the list stays.
        double nearestDistance = 0;
        BranchDotInfo nearestDot = null;
        for (BranchDotInfo dot : dots) {
            LatLng latLng = new LatLng(dot.getLat(), dot.getLng());
            TextView markerView = new TextView(this);
            markerView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The label is getTotalParkingCount; a positive count gets icon_back_dot, and any
            // other count gets icon_dop_marker.
            markerView.setBackgroundResource(dot.getTotalParkingCount() > 0 ? R.drawable.icon_back_dot : R.drawable.icon_dop_marker);
            markerView.setTextSize(9);
            markerView.setTextColor(Color.WHITE);
            markerView.setText(dot.getTotalParkingCount() + "");
            // The TextView becomes a fixed bitmap, so a changed count shows only after showDots
            // redraws.
            Overlay marker = baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(markerView)));
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", dot);
            marker.setExtraInfo(bundle);
            markers.add(marker);
            // For example, take dot A (3 spaces) 800 m from the car, full dot B 300 m away and dot
            // C (1 space) 500 m away. B is skipped, A is taken first, and then C replaces it
            // because 500 < 800.
            double distance = DistanceUtil.getDistance(carLatLng, latLng);
            if (dot.getTotalParkingCount() > 0 && (nearestDot == null || distance < nearestDistance)) {
                nearestDistance = distance;
                nearestDot = dot;
            }
        }
        // 已选的网点仍有空余车位时保留
        if (selectedDot != null && dots.contains(selectedDot)
                && dots.get(dots.indexOf(selectedDot)).getTotalParkingCount() > 0) {
            showSelectedDot(dots.get(dots.indexOf(selectedDot)));
        } else if (nearestDot != null) {
            showSelectedDot(nearestDot);
        }
    }

    private void showSelectedDot(BranchDotInfo dot) {
        selectedDot = dot;
        // Each selection recenters the map on the dot at zoom 16 and rewrites the notice with the
        // dot's name and count.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(dot.getLat(), dot.getLng())).zoom(16).build()));
        tvNotice.setText("您已选择" + dot.getName() + "网点还车" + ",空余车位" + dot.getTotalParkingCount() + "可用");
    }

    @Override
    protected void loadData() {
        // The type argument depends only on whether an official order is present; the answer
        // arrives in showDots.
        presenter.loadDots(officialOrder != null ? "Y" : "");
    }

    @OnClick(R.id.btn_return_car)
    public void onViewClicked() {
        if (selectedDot == null) {
            ToastUtil.showText("请选择还车网点");
            return;
        }
        // Official orders aren't returned here. The order and dot go to the official return
        // screen, and this screen closes so that going back skips it.
        if (officialOrder != null) {
            OfficialStartRevertCarActivity.start(activityContext, officialOrder, selectedDot);
            finish();
            return;
        }
        // Time-share returns ask for confirmation first, because returnCar ends the order on the
        // server.
        new AlertDialog.Builder(activityContext)
                .setMessage("确定要还车吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        returnCar();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 网点还车: the server ends the order at the chosen dot and works out its fee; the return details
     * come next. A refused return shows the server's message and stays here.
     */
    private void returnCar() {
        loadingDialog = new LoadingDialog(this, "正在还车..");
        loadingDialog.show();
        subscriptions.add(ApiManager2.getInstance().returnBackCar(selectedDot.getId())
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        loadingDialog.dismiss();
                        if (result != null) {
                            Intent intent = new Intent(activityContext, CarRevertSuccessActivity.class);
                            // Only the car id goes to the details screen; currentOrder is set on
                            // this path because official orders left at the button.
                            intent.putExtra("id", currentOrder.getCarId());
                            startActivity(intent);
                            finish();
                        }
                    }
                }));
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the request first keeps its callback from dismissing the dialog or starting a
        // screen after the activity is gone.
        subscriptions.unsubscribe();
        presenter.detachView();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
