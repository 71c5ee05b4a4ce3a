/*
 * Shows rental branch dots on a Baidu map around the user's position and lets the user pick one to
 * rent from or book. A bound LocationService supplies the position: the connection callback starts
 * locating, and onLocationChanged takes one fix, stops locating, recenters the map and asks the
 * presenter for dots. The presenter's reply in showBranchDots goes to updateDots, which syncs the
 * dot markers and auto-selects the nearest dot with cars. Marker taps select other dots, and both
 * paths end in showDotPopup. The selected dot then drives the confirm button.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennedex.jingkaicar.presenter.BranchDotContract;
import com.rennedex.jingkaicar.presenter.BranchDotPresenter;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.util.DisplayUtil;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.widget.MyRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 长租车辆预定 Fragment
 */

public class LongRentMapFragment extends BaseFragment implements BranchDotContract.View2, LocationService.LocationCallback {

    private static final String TAG = LongRentMapFragment.class.getSimpleName();

    /**
     * Taken from mMapView in initView; every marker and info window goes through it, so initView
     * has to run before any location or dot callback.
     */
    BaiduMap baiduMap;
    /**
     * Null until the service connects; getLocation checks for this before starting a new fix.
     */
    LocationService locationService;

    TextView selectedMarkerText;
    /**
     * Views rendered into marker bitmaps; dotMarkerText keeps the view from the latest
     * addDotMarker call, and its height sets the info window offset in showDotPopup.
     */
    TextView dotMarkerText;
    TextView newMarkerText;

    @BindView(R.id.layout_car_info)
    RelativeLayout layoutCarInfo;

    private BranchDotPresenter presenter;
    @BindView(R.id.mapview)
    MapView mMapView;

    /**
     * Latest fix; onMarkerClicked ignores taps while it is null, and step 3 of updateDots measures
     * distances from it.
     */
    private BDLocation currentLocation;
    private Overlay locationOverlay;
    /**
     * Marker of the selected dot; updateDots keeps it across reloads, and onLocationChanged drops
     * it to force a fresh nearest pick.
     */
    private Overlay selectedOverlay;
    @BindView(R.id.rg_group)
    MyRadioGroup rgGroup;
    /**
     * Distance of the dot last shown in the popup, compared in showDotPopup to toggle the near
     * badge; updateDots seeds it.
     */
    private double selectedDistance;
    @BindView(R.id.tv_dot_name)
    TextView tvDotName;
    private BranchDotInfo selectedDot;
    /**
     * Zero means no candidate has been found yet in step 3 of updateDots.
     */
    private double nearestDistance = 0;

    boolean serviceBound = false;
    public boolean hasNearestDot = false;
    public boolean dotsLoaded = false;
    private boolean serviceLocating = false;
    /**
     * One-shot flag for the extra marker in moveMapTo, cleared once that marker is added and never
     * set again.
     */
    public boolean firstDotPending = true;

    /**
     * One marker per branch dot, each carrying its BranchDotInfo under "info"; the location marker
     * and the moveMapTo marker are not in it, so updateDots never removes them.
     */
    private ArrayList<Overlay> dotOverlays = new ArrayList<>();
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            LocationService.LocationBinder locationBinder = (LocationService.LocationBinder) binder;
            if (locationBinder != null) {
                locationService = locationBinder.getService();
                // The callback is registered before startLocation so that the first fix reaches
                // onLocationChanged.
                locationService.setLocationCallback(LongRentMapFragment.this);
                if (locationService != null) {
                    serviceLocating = true;
                    LongRentMapFragment.this.locationService.startLocation();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void onLocationStart() {

    }

    /**
     * The camera goes to the given coordinates at zoom 16; they are also used for the one-time
     * marker below.
     */
    private void moveMapTo(double latitude, double longitude, boolean isLocation) {
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatusUpdate;
        if (isLocation) {
            mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(latLng)
                    .zoom(16f)
                    .build());
        } else {
            mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(latLng)
                    .zoom(16f)
                    .build());
        }

        baiduMap.setMapStatus(mapStatusUpdate);

        // Runs at most once per fragment, on the first call with a selected dot. It adds a
        // car-count marker at the target and uses the ic_at_position background only when the dot
        // has cars. The marker is not put in dotOverlays, so the cleanup in updateDots leaves it
        // on the map.
        if (firstDotPending && selectedDot != null) {
            baiduMap.removeMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return false;
                }
            });
            newMarkerText = new TextView(getContext());
            newMarkerText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            newMarkerText.setTextColor(Color.WHITE);
            if (selectedDot.getCarCount() > 0) {
                newMarkerText.setBackgroundResource(R.drawable.ic_at_position);
            }
            newMarkerText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            newMarkerText.setTextSize(9.0f);
            newMarkerText.setText("" + selectedDot.getCarCount());
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(newMarkerText);
            OverlayOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(markerIcon);
            final Marker mMarker = (Marker) (baiduMap.addOverlay(markerOptions));
            Bundle mBundle = new Bundle();
            // The marker carries the dot under "info" like the dot markers, so a tap on it goes
            // through onMarkerClicked the same way.
            mBundle.putSerializable("info", selectedDot);
            mMarker.setExtraInfo(mBundle);
            firstDotPending = false;
        }
    }

    /**
     * Tapping the popup opens the car list for whichever dot is selected at that moment.
     */
    void onCarListClick(View view) {
        LongRentCarListActivity.start(getContext(), selectedDot);
    }

    /**
     * Adds or refreshes the marker for one dot. Existing markers are matched by
     * BranchDotInfo.equals on the dot stored under "info". A match keeps its marker and only gets
     * a new icon and the new dot object, which carries any changed car count. Otherwise a new
     * marker is placed at the dot's lat/lng and recorded in dotOverlays.
     */
    private void addDotMarker(BranchDotInfo dot) {
        dotMarkerText = new TextView(getContext());
        dotMarkerText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dotMarkerText.setTextColor(Color.WHITE);
        // The background shows availability: a count of 3 gets the target marker with "3", and a
        // count of 0 gets the other marker with "0".
        if (dot.getCarCount() > 0) {
            dotMarkerText.setBackgroundResource(R.drawable.icon_target_marker);
        } else {
            dotMarkerText.setBackgroundResource(R.drawable.icon_dop_marker);
        }
        dotMarkerText.setText("" + dot.getCarCount());
        dotMarkerText.setTextSize(9.0f);
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(dotMarkerText);

        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info", dot);

        for (int i = 0; i < dotOverlays.size(); i++) {
            Overlay existOverlay = dotOverlays.get(i);
            BranchDotInfo existDot = null;
            if (existOverlay.getExtraInfo() != null) {
                existDot = (BranchDotInfo) existOverlay.getExtraInfo().getSerializable("info");
            }

            if (existDot != null && existDot.equals(dot)) {
                selectedMarkerText = new TextView(getContext());
                selectedMarkerText.setTextColor(Color.parseColor("#ffffff"));
                selectedMarkerText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                if (dot.getCarCount() > 0) {
                    selectedMarkerText.setBackgroundResource(R.drawable.icon_target_marker);
                } else {
                    selectedMarkerText.setBackgroundResource(R.drawable.icon_dop_marker);
                }

                selectedMarkerText.setTextSize(9.0f);
                selectedMarkerText.setText((dot != null ? dot.getCarCount() : 0) + "");
                BitmapDescriptor markerIcon1 = BitmapDescriptorFactory.fromView(selectedMarkerText);
                ((Marker) existOverlay).setIcon(markerIcon1);
                existOverlay.setExtraInfo(mBundle);

                // Returning on the first match keeps a dot from ever getting a second marker.
                return;
            }
        }

        LatLng latLng = new LatLng(dot.getLat(), dot.getLng());
        OverlayOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(markerIcon);
        final Overlay mMarker = baiduMap.addOverlay(markerOptions);
        mMarker.setExtraInfo(mBundle);
        dotOverlays.add(mMarker);
    }

    /**
     * Makes dot the selection, fills the info window from it, shows the selected-dot panel and
     * recenters the map. Only selectedDot is set here; callers set selectedOverlay themselves.
     */
    private void showDotPopup(BranchDotInfo dot, LatLng latLng) {
        selectedDot = dot;
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pos_popu, null);
        // The badge shows when the previously shown distance is at least this dot's distance, and
        // then this distance replaces it. For example, with 500 seeded, a 500 dot shows the badge;
        // a later 900 dot hides it and stores 900; going back to the 500 dot shows it again.
        if (selectedDistance >= selectedDot.getDistance()) {
            popView.findViewById(R.id.distance_me_near).setVisibility(View.VISIBLE);
        } else {
            popView.findViewById(R.id.distance_me_near).setVisibility(View.GONE);
        }
        selectedDistance = selectedDot.getDistance();

        popView.setOnClickListener(this::onCarListClick);
        TextView tvName = (TextView) popView.findViewById(R.id.tv_name);
        tvName.setText(dot.getName());
        TextView tvNum = (TextView) popView.findViewById(R.id.tv_num);
        tvNum.setText(dot.getCarCount() + " 可租");
        TextView tvKm = (TextView) popView.findViewById(R.id.tv_km);
        // Divides by 1000 and keeps one decimal, so 1234 is shown as "1.2 KM".
        tvKm.setText(String.format("%.1f", selectedDot.getDistance() / 1000.0) + " KM");
        TextView tvPopLocation = (TextView) popView.findViewById(R.id.pop_location);
        tvPopLocation.setText(selectedDot.getAddress());

        tvDotName.setText("您已选择" + selectedDot.getName() + "网点");
        layoutCarInfo.setVisibility(View.VISIBLE);

        // A negative y offset equal to the height of dotMarkerText lifts the window above the
        // marker.
        InfoWindow mInfoWindow = new InfoWindow(popView, latLng, -DisplayUtil.getViewHeight(dotMarkerText));
        baiduMap.showInfoWindow(mInfoWindow);
        moveMapTo(latLng.latitude, latLng.longitude, false);
    }

    /**
     * Syncs the dot markers with a fresh list, then keeps or picks the selection and shows its
     * popup. An empty list changes nothing.
     */
    private void updateDots(List<BranchDotInfo> dots) {
        // Seeds selectedDistance with the first dot in list order that has cars, so the first
        // popup for that dot shows the near badge.
        for (int i = 0; i < dots.size(); i++) {
            if (dots.get(i).getCarCount() > 0) {
                this.selectedDistance = dots.get(i).getDistance();
                break;
            }
        }
        if (dots == null || dots.size() == 0) {
        } else {
            // Reset so that the nearest search starts over for each list.
            hasNearestDot = false;
            nearestDistance = 0.0;
            // step 1：清楚不存在的网点地图标记覆盖物
            for (int i = dotOverlays.size() - 1; i >= 0; i--) {
                // The loop walks backward so that removing index i does not shift entries still to
                // be visited. A marker without a dot is removed too.
                Overlay markerOverlay = dotOverlays.get(i);
                BranchDotInfo dot = null;
                if (markerOverlay.getExtraInfo() != null) {
                    dot = (BranchDotInfo) markerOverlay.getExtraInfo().getSerializable("info");
                }

                if (dot != null) {
                    // contains uses BranchDotInfo.equals, which is the same match that
                    // addDotMarker uses.
                    if (!dots.contains(dot)) {
                        dotOverlays.remove(i);
                        markerOverlay.remove();
                    }
                } else {
                    dotOverlays.remove(i);
                    markerOverlay.remove();
                }
            }
            // step2: 添加到地图上显示
            for (BranchDotInfo dot : dots) {
                addDotMarker(dot);
            }
            // Drops the selection when step 1 removed its marker or its dot now has no cars, and
            // hides both the window and the panel.
            if (selectedOverlay != null && (!dotOverlays.contains(selectedOverlay)
                    || ((BranchDotInfo) selectedOverlay.getExtraInfo().getSerializable("info")).getCarCount() == 0)) {
                selectedOverlay = null;
                selectedDot = null;
                baiduMap.hideInfoWindow();
                layoutCarInfo.setVisibility(View.GONE);
            }
            // step3: 找到离当前位置最近的网点，显示弹出框
            if (selectedOverlay == null) {
                for (int i = 0; i < dotOverlays.size(); i++) {
                    Overlay overlayDot = dotOverlays.get(i);
                    BranchDotInfo dot = null;
                    if (overlayDot.getExtraInfo() != null) {
                        dot = (BranchDotInfo) overlayDot.getExtraInfo().getSerializable("info");
                    }

                    if (dot != null) {
                        LatLng targetLatLng = new LatLng(dot.getLat(), dot.getLng());
                        // Dots are requested only from onLocationChanged and its retry dialog, so
                        // a fix is present here.
                        double distance = DistanceUtil.getDistance(new LatLng(currentLocation.getLatitude(),
                                currentLocation.getLongitude()), targetLatLng);
                        // Example, markers in order: 800 m with 0 cars, 500 m with 3, 1200 m with
                        // 2. The 800 m dot passes the zero check but has no cars; the 500 m dot
                        // becomes nearest; 1200 is not below 500. So the 500 m dot is selected,
                        // and a dot without cars never sets nearestDistance.
                        if (distance < nearestDistance || nearestDistance == 0) {
                            if (dot.getCarCount() > 0) {
                                nearestDistance = distance;
                                selectedOverlay = overlayDot;
                                hasNearestDot = true;
                            }
                        }
                    }
                }
            } else {
                // A selection kept from the last load counts as found.
                hasNearestDot = true;
            }
            if (selectedOverlay != null) {
                // The dot is read back from the marker, so the popup shows the car count that
                // addDotMarker just stored.
                selectedDot = (BranchDotInfo) selectedOverlay.getExtraInfo().getSerializable("info");
                LatLng latLng = new LatLng(selectedDot.getLat(), selectedDot.getLng());
                showDotPopup(selectedDot, latLng);
            }
        }
    }

    /**
     * Always returns true, which consumes the tap. Taps are ignored before the first fix, on the
     * already selected marker, and on markers without extra info such as the location marker. A
     * dot with no cars only shows a toast.
     */
    boolean onMarkerClicked(Marker marker) {
        if (marker.getExtraInfo() != null) {
            if (currentLocation != null && marker != selectedOverlay) {
                BranchDotInfo dot = (BranchDotInfo) marker.getExtraInfo().getSerializable("info");
                if (dot != null) {
                    if (dot.getCarCount() == 0) {
                        ToastUtil.showText("暂无车辆");
                    } else {
                        selectedOverlay = marker;
                        LatLng latLng = new LatLng(dot.getLat(), dot.getLng());
                        showDotPopup(dot, latLng);
                        moveMapTo(latLng.latitude, latLng.longitude, false);
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMapView.showZoomControls(false);    //隐藏缩放控件
        baiduMap = mMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        presenter = new BranchDotPresenter(this);

        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mMapView.showScaleControl(false);
        // Marker taps are routed to onMarkerClicked for as long as the map exists.
        baiduMap.setOnMarkerClickListener(this::onMarkerClicked);
        bindLocationService();
    }

    /**
     * Handles a single fix. Locating stops at once, so a new position comes only from another
     * startLocation call, through the locate button or bindLocationService.
     */
    @Override
    public void onLocationChanged(BDLocation location) {
        MyApp.getInstance().location = location;
        locationService.stopLocation();
        this.currentLocation = location;
        if (locationOverlay != null) {
            locationOverlay.remove();
        }
        // Removes the selected marker from both the map and the list so that updateDots picks the
        // nearest dot from the new position; that dot comes back as a fresh marker.
        if (selectedOverlay != null) {
            dotOverlays.remove(selectedOverlay);
            selectedOverlay.remove();
            selectedOverlay = null;
        }

        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker);
        OverlayOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(markerIcon);
        locationOverlay = baiduMap.addOverlay(markerOptions);

        //移动至当前经纬度
        moveMapTo(location.getLatitude(), location.getLongitude(), true);
        // The reply arrives in showBranchDots.
        presenter.loadBranchDots("yue");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_map;
    }

    @Override
    public void showBranchDots(List<BranchDotInfo> dots) {
        // A null list means the load failed, and the dialog offers the same request again; a real
        // list goes to updateDots and sets dotsLoaded.
        if (dots == null) {
            new android.app.AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("获取网点错误，是否重试")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.loadBranchDots("yue");
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            updateDots(dots);
            dotsLoaded = true;
        }
    }

    @Override
    public void onLoadDone() {

    }

    /**
     * 绑定定位服务
     */
    @Override
    protected void bindLocationService() {
        // Binds through the application context. serviceBound holds bindService's result, so a
        // failed bind leaves it false and the next call tries again; while bound, locating
        // restarts on the connected service.
        if (!serviceBound) {
            Intent intent = new Intent(MyApp.getInstance().getApplicationContext(), LocationService.class);
            serviceBound = MyApp.getInstance().getApplicationContext().bindService(intent, serviceConnection,
                    Context.BIND_AUTO_CREATE);
        } else {
            locationService.startLocation();
        }
    }

    @Override
    public void onLocationFailed() {
        ToastUtil.showText("获取位置信息失败，请确定网络连接正常");
        // Locating stops after a failure; the locate button can start it again.
        locationService.stopLocation();
    }

    @OnClick(R.id.btn_get_location)
    void getLocation() {
        // Taps before the service has connected are ignored.
        if (locationService != null) {
            serviceLocating = true;
            locationService.startLocation();
        }
    }

    @Override
    public void onDestroyView() {
        // Destroys the map, unbinds the service if it is still bound and detaches the presenter
        // before the base class tears down.
        mMapView.onDestroy();
        if (serviceBound) {
            serviceBound = false;
            MyApp.getInstance().getApplicationContext().unbindService(serviceConnection);
        }
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        // Unbinding requires an active binding, connected or not; clearing the flag lets the next
        // bindLocationService call bind again.
        if (serviceBound) {
            serviceBound = false;
            MyApp.getInstance().getApplicationContext().unbindService(serviceConnection);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Only the map resumes; the service unbound in onPause is not rebound here.
        mMapView.onResume();
        super.onResume();
    }


    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        //租
        if(rgGroup.getCheckedRadioButtonId() == R.id.rb_yj){
            if(selectedDot != null){
                LongRentCarListActivity.start(getContext(),selectedDot);
            }else{
                ToastUtil.showText("请选择网点");
            }
            //预约
        }else if(rgGroup.getCheckedRadioButtonId() == R.id.rb_yc){
            if(selectedDot != null){
                if(((LongRentActivity)getActivity()).fromOrderPage){
                    ((LongRentActivity)getActivity()).backToOrderPage();
                }else{
                    LongRentOrderActivity.start(getContext(),selectedDot);
                }
            }else{
                ToastUtil.showText("请选择网点");
            }
        }

    }
}
