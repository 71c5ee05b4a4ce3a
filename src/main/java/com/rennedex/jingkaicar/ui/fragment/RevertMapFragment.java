/*
 * Shows a Baidu map of return dots for one category, marks the user's location and picks the
 * nearest dot that has free parking spaces. initView attaches the presenter, sets up the map and
 * calls initData, which binds LocationService; once the service connects, location starts.
 * onLocationChanged stops location, stores the fix in MyApp and currentLocation, redraws the
 * location marker, centers the map and asks the presenter to loadDots for fragmentType. showDots
 * then feeds updateDotMarkers, which adds one marker per dot and opens the info window for the
 * chosen dot; the guide button navigates there.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListContract;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListPresenter;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class RevertMapFragment extends BaseFragment implements LocationService.LocationCallback, ReturnDotListContract.View2 {

    @BindView(R.id.mapview)
    TextureMapView mMapView;
    @BindView(R.id.layout_notice)
    RelativeLayout layoutNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    BaiduMap baiduMap;
    /**
     * Replaced for each dot in updateDotMarkers, so after the loop it holds the last dot's view,
     * whose height offsets the info window.
     */
    TextView markerView;
    TextView availableMarkerView;
    private BDLocation currentLocation;
    private ReturnDotListContract.Presenter presenter;
    private Overlay locationOverlay;
    private Overlay nearestDotOverlay;
    private String fragmentType;
    LocationService locationService;
    //距离最近的点
    private double nearestDistance = 0;

    public static RevertMapFragment newInstance(String isOfficial) {
        RevertMapFragment fragment = new RevertMapFragment();
        Bundle args = new Bundle();
        // The string is stored through putSerializable, and initView reads it back with getString
        // under the same key.
        args.putSerializable("isOfficial", isOfficial);
        fragment.setArguments(args);
        return fragment;
    }

    private void moveMapTo(double lat, double lng, boolean isOfficial) {
        LatLng latLng = new LatLng(lat, lng);
        MapStatusUpdate update;
        // Both branches center on lat and lng at zoom 16.
        if (isOfficial){
            update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16).build());
        }else {
            update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16).build());
        }
        baiduMap.setMapStatus(update);

    }

    /**
     * This runs after onLocationChanged has stored MyApp's location, which the distance line
     * reads.
     */
    private void showDotInfoWindow(final BranchDotInfo dotInfo) {
        final View layoutInfo = LayoutInflater.from(getContext()).inflate(R.layout.layout_dot_popu_back, null);
        TextView tvName = (TextView) layoutInfo.findViewById(R.id.tv_name);
        tvName.setText(dotInfo.getName());
        TextView tvNum = (TextView) layoutInfo.findViewById(R.id.tv_num);
        tvNum.setText(dotInfo.getTotalParkingCount() +"");
        LatLng sourceLatLng=new LatLng(MyApp.getInstance().location.getLatitude(),MyApp.getInstance().location.getLongitude());
        TextView tvKm = (TextView) layoutInfo.findViewById(R.id.tv_km);
        // Meters are divided by 1000 and truncated; for example, 2750 m gives 2.75 and shows
        // "2KM".
        tvKm.setText((int) (DistanceUtil.getDistance(sourceLatLng, new LatLng(dotInfo.getLat(), dotInfo.getLng())) / 1000 )+ "KM");
        TextView tv_location = (TextView) layoutInfo.findViewById(R.id.pop_location);
        tv_location.setText(dotInfo.getAddress());
        // This recenters the map on the dot, replacing the location centering done in
        // onLocationChanged.
        moveMapTo(dotInfo.getLat(), dotInfo.getLng(), false);
        // The negative y offset lifts the window by markerView's height so it sits above the
        // marker.
        final InfoWindow infoWindow = new InfoWindow(layoutInfo, new LatLng(dotInfo.getLat(), dotInfo.getLng()), -DisplayUtil.getViewHeight(markerView));
        baiduMap.showInfoWindow(infoWindow);
        layoutNotice.setVisibility(View.VISIBLE);
        tvNotice.setText("您已选择" + dotInfo.getName() + "网点还车" + ",空余车位" +dotInfo.getTotalParkingCount() + "可用");
    }

    BranchDotInfo selectedDot;

    /**
     * For each dot, a marker is created, colored by whether it has free spaces, and tagged with
     * the dot under "info". The nearest dot with spaces is tracked in nearestDistance and
     * nearestDotOverlay.
     */
    private void updateDotMarkers(List<BranchDotInfo> dotList) {
        if (dotList != null) {
            Overlay marker;
            Bundle bundle;
            BitmapDescriptor bitmap;
            LatLng latLng;
            nearestDistance = 0;
            boolean hasValidDot = false;
            for (int i = 0; i < dotList.size(); i++) {
                BranchDotInfo dotInfo = dotList.get(i);
                latLng = new LatLng(dotInfo.getLat(), dotInfo.getLng());
                // A fresh TextView is rendered into each marker's bitmap.
                markerView = new TextView(getContext());
                markerView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                if (dotInfo.getTotalParkingCount()  > 0) {
                    markerView.setBackgroundResource(R.drawable.icon_back_dot);
                } else {
                    markerView.setBackgroundResource(R.drawable.icon_dop_marker);
                }
                markerView.setTextSize(9);
                markerView.setTextColor(Color.WHITE);
                markerView.setText(dotInfo.getTotalParkingCount() + "");
                bitmap = BitmapDescriptorFactory.fromView(markerView);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmap);
                marker = baiduMap.addOverlay(markerOptions);
                bundle = new Bundle();
                bundle.putSerializable("info", dotInfo);
                // The dot is stored on the marker so it can be read back from nearestDotOverlay
                // below.
                marker.setExtraInfo(bundle);
                //计算距离
                double distance = DistanceUtil.getDistance(new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()), latLng);
                // Example: dots at 500 m with 0 spaces, 800 m with 3 and 300 m with 2. The first
                // is skipped for having no spaces and leaves nearestDistance at 0, the second is
                // taken because the value is still 0, and the third replaces it since 300 is less
                // than 800.
                if (distance < nearestDistance || nearestDistance == 0) {
                    if (dotInfo.getTotalParkingCount()  > 0) { //至少选择一个有车的最近点
                        hasValidDot = true;
                        nearestDistance = distance;
                        nearestDotOverlay = marker;
                    }
                }
            }
            // If no dot has free spaces, no info window opens and selectedDot keeps its earlier
            // value.
            if (hasValidDot && nearestDotOverlay != null) {
                selectedDot = (BranchDotInfo) nearestDotOverlay.getExtraInfo().getSerializable("info");
                showDotInfoWindow(selectedDot);
            }
        }
    }

    // 点击标记不做额外处理，始终消费点击事件
    boolean handleMarkerClick(Marker marker) {
        if (marker == nearestDotOverlay || marker.getExtraInfo() == null || currentLocation == null
                || (BranchDotInfo) marker.getExtraInfo().getSerializable("info") != null) {
        }
        return true;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // fragmentType is passed unchanged to loadDots in onLocationChanged.
        fragmentType = getArguments().getString("isOfficial");

        presenter = new ReturnDotListPresenter();
        presenter.attachView(this);
        mMapView.showZoomControls(false);
        availableMarkerView = new TextView(getContext());
        markerView = new TextView(getContext());
        markerView.setBackgroundResource(R.drawable.icon_dop_marker);
        availableMarkerView.setBackgroundResource(R.drawable.icon_back_dot);
        baiduMap = mMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Every marker tap goes to handleMarkerClick, whose return value tells the map the tap was
        // handled.
        baiduMap.setOnMarkerClickListener(marker -> handleMarkerClick(marker));
        // initData is called explicitly here to start binding the location service.
        initData();
    }

    @Override
    public void onLocationChanged(BDLocation location) {
        // Stopping after the first fix means each startLocation call yields one update and one dot
        // reload.
        locationService.stopLocation();
        MyApp.getInstance().location=location;
        currentLocation =location;
        // Removing the old marker keeps only one location marker on the map.
        if (locationOverlay != null) { //删除之前的定位图标
            locationOverlay.remove();
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker);
        //定位完成后添加定位图标
        MarkerOptions locationOptions = new MarkerOptions().position(latLng).icon(bitmap);
        locationOverlay = baiduMap.addOverlay(locationOptions);
        moveMapTo(location.getLatitude(), location.getLongitude(), true);
        presenter.loadDots(fragmentType);
    }

    boolean serviceBound = false;

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationService.LocationBinder binder = (LocationService.LocationBinder) service;
            if (binder != null) {
                locationService = binder.getService();
                // The callback is registered before location starts, so the first fix reaches this
                // fragment.
                locationService.setLocationCallback(RevertMapFragment.this);
                if (locationService != null) {
                    locationService.startLocation();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_back;
    }

    @Override
    protected void initData() {
        // The first call binds through the application context, and onDestroyView unbinds through
        // that same context. Later calls only restart location once the service is connected.
        if (!serviceBound){
            Intent intent = new Intent(MyApp.getInstance().getApplicationContext(), LocationService.class);
            // serviceBound records whether bindService accepted the request, not whether the
            // service has connected.
            serviceBound = MyApp.getInstance().getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }else if (locationService != null) {
            locationService.startLocation();
        }
    }

    @OnClick(R.id.btn_get_location)
    void getLocation() {
        if (locationService != null) locationService.startLocation();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed before the presenter is detached and the service is unbound.
        mMapView.onDestroy();
        presenter.detachView();
        // Unbinds whenever the bind succeeded, even if the service has not connected yet.
        if (serviceBound){
            MyApp.getInstance().getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroyView();

    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            if (locationService != null){
                locationService.startLocation();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showDots(ArrayList<BranchDotInfo>  dotList) {
        if (dotList != null) {
            updateDotMarkers(dotList);
        }
    }

    @Override
    public void onLocationFailed() {
    }

    @Override
    public void onPause() {
        // TextureMapView needs the host's pause and resume events, so they are forwarded here;
        // destroy is forwarded in onDestroyView.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @OnClick(R.id.btn_guide)
    public void onViewClicked() {
        // selectedDot stays null until a dot with free spaces has been chosen, so the button does
        // nothing before that.
        if (selectedDot != null){
            // Navigation starts from the last fix stored in MyApp by onLocationChanged.
            LatLng sourcLatLng = new LatLng(MyApp.getInstance().location.getLatitude(),MyApp.getInstance().location.getLongitude());
            LatLng endLatLng = new LatLng(selectedDot.getLat(),selectedDot.getLng());
            AppUtil.startNavigation(getContext(),sourcLatLng,endLatLng);
        }
    }
}
