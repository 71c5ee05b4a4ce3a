/*
 * Shows the user's position on a map, marks each branch dot with its car count, picks the nearest
 * dot that has cars and fills a card with a car recommended for it. initData sets up the map and
 * presenters and binds the location service; the connection callback starts locating,
 * onLocationChanged centres the map and asks for dots, and showBranchDots hands them to
 * refreshDots. refreshDots syncs the dotOverlays list with the new dots, then showInfoWindow
 * requests recommendations, whose result arrives in showDotRecos. Marker taps go through
 * selectMarker, and selectedOverlay, selectedDot and lastDistance carry the selection between
 * these calls.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.app.AlertDialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.rennedex.jingkaicar.presenter.BranchDotContract;
import com.rennedex.jingkaicar.presenter.BranchDotPresenter;
import com.rennedex.jingkaicar.presenter.DotRecoContract;
import com.rennedex.jingkaicar.presenter.DotRecoPresenter;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.StrategyBaseVO;
import com.rennedex.jingkaicar.bean.response.GetDotRecoInfoResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.ui.carlist.CarListActivity;
import com.rennedex.jingkaicar.ui.confirmusecar.ConfirmUseCarActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.DisplayUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/***
 * 地图
 */
public class MapFragment extends BaseFragment implements DotRecoContract.View2, BranchDotContract.View2, LocationService.LocationCallback {
    @BindView(R.id.btn_get_location)
    ImageButton btnGetLocation;

    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.mapview)
    TextureMapView mMapView;
    /**
     * Map controller taken from mMapView in initData; every marker, overlay and info window in
     * this class is added through it.
     */
    BaiduMap baiduMap;
    @BindView(R.id.layout_com_car)
    RelativeLayout layoutCar;
    @BindView(R.id.fenshi_recomment_type)
    TextView fenshiRecommentType;
    private BranchDotPresenter dotListPresenter;
    private DotRecoContract.Presenter dotPresenter;
    /**
     * Last fix from onLocationChanged; selectMarker ignores taps while it is null, and refreshDots
     * measures dot distances from it.
     */
    private BDLocation currentLocation;
    /**
     * Marker at the user's position, removed and re-added on each fix so only one is on the map.
     */
    private Overlay locationMarker;
    /**
     * These three views are rendered into marker bitmaps; newMarkerView's height also sets the
     * info window's vertical offset.
     */
    TextView existingMarkerView;
    TextView newMarkerView;
    TextView targetMarkerView;
    /**
     * Dot marker currently picked, by a tap or by the nearest-dot search; while it is set,
     * refreshDots keeps it instead of searching again.
     */
    private Overlay selectedOverlay;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mMapView.showZoomControls(false);
        baiduMap = mMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        dotListPresenter = new BranchDotPresenter(this);
        dotListPresenter.attachView(this);
        dotPresenter = new DotRecoPresenter();
        dotPresenter.attachView(this);

        // Hides the map view's second child only when it is an image or a zoom control; any other
        // child type is left visible.
        final View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mMapView.showScaleControl(false);
        // Every marker tap goes to selectMarker, whose true result marks the tap as handled.
        baiduMap.setOnMarkerClickListener(marker -> selectMarker(marker));
        // Dots are loaded only after a location arrives, because onLocationChanged is what calls
        // loadBranchDots.
        bindLocationService();

    }

    @Override
    public void onLocationChanged(BDLocation location) {
        // The fix is stored app-wide, then updates are stopped so each request yields one fix;
        // getLocation starts them again.
        MyApp.getInstance().location = location;
        locationService.stopLocation();
        this.currentLocation = location;
        if (this.locationMarker != null) {
            this.locationMarker.remove();
        }
        // The selected dot marker is taken off both the list and the map, so the following
        // refreshDots re-adds that dot as a new marker and reruns the nearest-dot search.
        if (this.selectedOverlay != null) {
            this.dotOverlays.remove(this.selectedOverlay);
            this.selectedOverlay.remove();
            this.selectedOverlay = null;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        BitmapDescriptor icon =
                BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(icon);
        this.locationMarker = baiduMap.addOverlay(markerOptions);
        // Passing no dot centres the map without adding the extra highlighted marker.
        moveMapTo(location.getLatitude(), location.getLongitude(), null, true);
       // The answer to this request comes back through showBranchDots.
       dotListPresenter.loadBranchDots("");
    }


    @Override
    public void onLoadDone() {

    }

    @Override
    public void showBranchDots(List<BranchDotInfo> dots) {
        // A null list is treated as a failed load: the confirm button repeats the same request,
        // cancel just closes the dialog.
        if (dots == null) {
            (new AlertDialog.Builder(getContext())).setTitle("提示").setMessage("获取网点错误，是否重试").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dotListPresenter.loadBranchDots("");
                }
            }).setNegativeButton("取消", null).show();
        } else {
            this.refreshDots(dots);
            // Set only after a non-null list has been drawn.
            this.dotsLoaded = true;
        }

    }

    @Override
    public void showDotRecos(List<GetDotRecoInfoResponse> dotRecoInfo) {
        // Only the first recommendation is shown, and only its first pricing strategy.
        if (dotRecoInfo != null && dotRecoInfo.size()>0) {
            recoInfo = dotRecoInfo.get(0);
            AppUtil.loadRemoteImage(recoInfo.getCarImg(), ivCar);
            tvCarModel.setText(recoInfo.getBrandModel());
            tvCarNo.setText(recoInfo.getVehiclePlateId());
            StrategyBaseVO strategyBase = recoInfo.getStrategyBaseVOList().get(0);
            String baseTxt = strategyBase.getBasePrice() + "元/" + strategyBase.getTimelyFeeUnitName();
            String kmTxt = strategyBase.getKmPrice() + "元/公里";
            SpannableString spannableString = new SpannableString(baseTxt + "+" + kmTxt);
            // The first span covers the base price plus the currency character; with a base price
            // of "0.5" it styles indices 0 to 4. The second starts just past the "+" and spans the
            // km price's length plus two characters.
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.TextView2), 0, (strategyBase.getBasePrice() + "元").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.TextView2), baseTxt.length()+1, baseTxt.length()+1+ (strategyBase.getKmPrice() + "公里").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString, TextView.BufferType.SPANNABLE);
            // The car card is only made visible once a recommendation has arrived.
            layoutCar.setVisibility(View.VISIBLE);
            fenshiRecommentType.setText(strategyBase.getShowName());

        }

    }

    @OnClick(R.id.btn_get_location)
    void getLocation() {
        // Does nothing until the service connection has supplied locationService; setting
        // shouldAddMarker lets the next dot selection draw the highlighted marker again.
        if (locationService != null) {
            locationService.startLocation();
            shouldAddMarker = true;
        }

    }

    /**
     * Metres to the closest dot with cars found in the current search; 0 means none found yet, so
     * the first qualifying dot is always accepted.
     */
    private double nearestDistance = 0D;
    public boolean dotsLoaded = false;
    public boolean hasNearest = false;

    private void refreshDots(List<BranchDotInfo> dots) {
        // lastDistance starts as the distance of the first dot in list order with at least one
        // car, which showInfoWindow then compares against.
        for (int i = 0; i < dots.size(); i++) {
            if (dots.get(i).getCarCount() > 0) {
                this.lastDistance = dots.get(i).getDistance();
                break;
            }
        }
if(dots!=null&&dots.size()!=0){
        this.hasNearest=false;
        this.nearestDistance=0D;
        // Removing inside this forward loop is balanced by i--, so the marker that slides into
        // slot i is still checked.
        for (int i = 0; i < this.dotOverlays.size(); ++i) {
            Overlay overlay = this.dotOverlays.get(i);
            BranchDotInfo existingDot = null;
            // Markers with no "info" extra, or whose dot is not in the new list by equals, are
            // removed from both the list and the map.
            if(overlay.getExtraInfo() != null) {
                existingDot = (BranchDotInfo)overlay.getExtraInfo().getSerializable("info");
            }

            if(existingDot == null) {
                this.dotOverlays.remove(i);
                overlay.remove();
                i--;
            } else if(!dots.contains(existingDot)) {
                this.dotOverlays.remove(i);
                overlay.remove();
                i--;
            }
        }

        // Each dot in the new list either updates its existing marker or gets a new one.
        for (int i = 0; i < dots.size(); ++i) {
            BranchDotInfo dot = dots.get(i);
            this.addOrUpdateMarker(dot);
        }

        // With no current selection, picks the closest listed dot that has at least one car.
        if(this.selectedOverlay == null) {
            for (int i = 0; i < this.dotOverlays.size(); ++i) {
                Overlay overlay = this.dotOverlays.get(i);
                BranchDotInfo existingDot = null;
                if(overlay.getExtraInfo() != null) {
                    existingDot = (BranchDotInfo)overlay.getExtraInfo().getSerializable("info");
                }

                if(existingDot != null) {
                    LatLng dis = new LatLng(existingDot.getLat(), existingDot.getLng());
                    double distance1 = DistanceUtil.getDistance(new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude()), dis);
                     // Example: dots at 800 m with 3 cars, 300 m with 0 cars and 500 m with 2
                     // cars, in that order; 800 is taken because nearestDistance is 0, 300 is
                     // skipped for having no cars, and 500 replaces 800.
                     if((distance1 < this.nearestDistance || this.nearestDistance == 0D) && existingDot.getCarCount() > 0) {
                        this.nearestDistance = distance1;
                        this.selectedOverlay = overlay;
                        this.hasNearest = true;
                    }
                }
            }
        } else {
            // A kept selection counts as having a nearest dot.
            this.hasNearest = true;
        }

        // The chosen or kept dot is read back from its marker so its popup shows the latest data.
        if(this.selectedOverlay != null) {
            this.selectedDot=(BranchDotInfo)this.selectedOverlay.getExtraInfo().getSerializable("info");
            LatLng dis = new LatLng(this.selectedDot.getLat(), this.selectedDot.getLng());
           this.showInfoWindow(this.selectedDot, dis);
        }
    }}

    /**
     * 添加或更新marker
     */
    private void addOrUpdateMarker(BranchDotInfo dot) {
        // The car count is drawn on a TextView that becomes the icon; dots with and without cars
        // get different backgrounds.
        this.newMarkerView = new TextView(this.getContext());
        newMarkerView.setGravity(49);
        newMarkerView.setTextColor(-1);
        if(dot.getCarCount()>0){
            this.newMarkerView.setBackgroundResource(R.drawable.icon_target_marker);
        }else{
            this.newMarkerView.setBackgroundResource(R.drawable.icon_dop_marker);
        }

        newMarkerView.setGravity(49);
        newMarkerView.setTextSize(9.0F);
        newMarkerView.setText("" + dot.getCarCount());
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(newMarkerView);
        Bundle bundle = new Bundle();
        // Every method that reads a marker's dot looks it up under this "info" key.
        bundle.putSerializable("info", dot);

        BranchDotInfo dot2 = null;
        int i;
        Overlay overlay;
        for(i = 0; i < this.dotOverlays.size(); ++i) {
            overlay = this.dotOverlays.get(i);
            dot2 = null;
            if(overlay.getExtraInfo() != null) {
                dot2 = (BranchDotInfo)overlay.getExtraInfo().getSerializable("info");
            }

            // A matching marker is updated in place with a new icon and bundle, so its stored dot
            // holds the latest count; its position is not changed.
            if(dot2 != null && dot2.equals(dot)) {
                this.existingMarkerView = new TextView(this.getContext());
                this.existingMarkerView.setTextColor(-1);
                this.existingMarkerView.setGravity(49);

                if(dot.getCarCount()>0){
                    this.existingMarkerView.setBackgroundResource(R.drawable.icon_target_marker);
                }else{
                    this.existingMarkerView.setBackgroundResource(R.drawable.icon_dop_marker);
                }

                this.existingMarkerView.setTextSize(9.0F);
                this.existingMarkerView.setText("" + (dot != null?dot.getCarCount():0));
                icon = BitmapDescriptorFactory.fromView(existingMarkerView);
                ((Marker)overlay).setIcon(icon);
                overlay.setExtraInfo(bundle);
                return;
            }
        }

        // No existing marker matched, so a new one is placed and appended to dotOverlays.
        LatLng latLng = new LatLng(dot.getLat(), dot.getLng());
        MarkerOptions op = new MarkerOptions().position(latLng).icon(icon);
        overlay = this.baiduMap.addOverlay(op);
        overlay.setExtraInfo(bundle);
        dotOverlays.add(overlay);
    }
    /**
     * Lets moveMapTo add its highlighted marker once; getLocation sets it back to true.
     */
    public boolean shouldAddMarker = true;

    private void moveMapTo(double lat, double lng, BranchDotInfo dot, boolean zoom) {
        LatLng latLng = new LatLng(lat, lng);
        MapStatusUpdate update;
        // Either branch centres the map on the point at zoom level 16.
        if (zoom) {

            update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16.0F).build());
        } else {

            update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16.0F).build());
        }
        baiduMap.setMapStatus(update);
        // With a dot and the flag set, adds one extra marker at the dot carrying its data, with
        // its own background when the dot has cars, then clears the flag so later selections add
        // none.
        if (shouldAddMarker && dot != null) {
            baiduMap.removeMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                public boolean onMarkerClick(Marker marker) {
                    return false;
                }
            });
            targetMarkerView = new TextView(getContext());
            targetMarkerView.setGravity(49);
            targetMarkerView.setTextColor(-1);
            if (dot.getCarCount() > 0) {
                targetMarkerView.setBackgroundResource(R.drawable.ic_at_position);
            }
            targetMarkerView.setGravity(49);
            targetMarkerView.setTextSize(9.0F);
            targetMarkerView.setText("" + dot.getCarCount());
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(targetMarkerView);
            MarkerOptions setx = (new MarkerOptions()).position(latLng).icon(icon);
            Marker marker = (Marker) baiduMap.addOverlay(setx);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", dot);

            marker.setExtraInfo(bundle);
            shouldAddMarker = false;
        }

    }

    private void showInfoWindow(BranchDotInfo dot, LatLng latLng) {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_pos_popu, null);
        // The near label shows when this dot is no farther than lastDistance, which is then
        // overwritten; with lastDistance 500, a dot at 300 m shows it, and a dot at 700 m selected
        // next does not.
        if(this.lastDistance >= dot.getDistance()) {
            view.findViewById(R.id.distance_me_near).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.distance_me_near).setVisibility(View.GONE);
        }

        view.setOnClickListener(v -> openCarList(dot, v));
        this.lastDistance = dot.getDistance();
        TextView tv_name = (TextView)view.findViewById(R.id.tv_name);
        tv_name.setText(dot.getName());
        ((TextView)view.findViewById(R.id.tv_num)).setText(dot.getCarCount() + " 可租");
        ((TextView)view.findViewById(R.id.tv_km)).setText(String.format("%.1f", dot.getDistance() / 1000.0D) + " KM");
        ((TextView)view.findViewById(R.id.pop_location)).setText(dot.getAddress());
        this.moveMapTo(latLng.latitude, latLng.longitude, dot, false);
        // The window is lifted above the point by the height of the most recently built dot marker
        // view.
        InfoWindow mInfoWindow = new InfoWindow(view, latLng, -DisplayUtil.getViewHeight(this.newMarkerView));
        // The recommendations for this dot arrive later in showDotRecos and fill the car card.
        dotPresenter.loadDotRecos(dot.getId());
        baiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Markers for branch dots, each carrying its dot under "info"; the location marker and the
     * marker added by moveMapTo are not in this list.
     */
    private ArrayList<Overlay> dotOverlays = new ArrayList<>();

    /**
     * Ignores markers without extra info, such as the location marker, and taps before the first
     * fix; re-tapping the current selection does nothing, and a dot with zero cars only gets a
     * toast and stays unselected.
     */
    boolean selectMarker(Marker marker) {
        if(marker.getExtraInfo() != null && currentLocation != null) {
            if(marker == this.selectedOverlay) {
                return true;
            }

            this.selectedDot = (BranchDotInfo)marker.getExtraInfo().getSerializable("info");
            if(this.selectedDot != null) {
                if(this.selectedDot.getCarCount()==0) {
                    ToastUtil.showText("暂无车辆");
                    return true;
                }

                this.selectedOverlay = marker;
                LatLng latLng = new LatLng(this.selectedDot.getLat(), this.selectedDot.getLng());
                showInfoWindow(selectedDot, latLng);
            }
        }

        return true;
    }

    /**
     * Distance of the dot whose popup was last shown, used to decide the near label of the next
     * one.
     */
    private double lastDistance;
    /***
     * 网点详情
     */
    private BranchDotInfo selectedDot;

    /**
     * The view argument is not used; the third argument passed on is always empty here.
     */
    void openCarList(BranchDotInfo dot, View view) {
        CarListActivity.start(getContext(), dot, "");
    }
    //服务绑定标志
    boolean serviceBound = false;
    /**
     * Null until onServiceConnected runs.
     */
    LocationService locationService;

    /**
     * 服务连接事件
     */
    ServiceConnection conn = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
        }

        // The callback is set before starting, so the first fix is delivered to this fragment.
        public void onServiceConnected(ComponentName name, IBinder service) {
            //可以获取到服务
            LocationService.LocationBinder binder = (LocationService.LocationBinder) service;
            if (binder != null) {
                locationService = binder.getService();
                locationService.setLocationCallback(MapFragment.this);
                if (locationService != null) {
                    locationService.startLocation();
                }
            }
        }
    };
    GetDotRecoInfoResponse recoInfo;

    @Override
    protected void bindLocationService() {
        // When already bound, the existing service is reused; otherwise the result of bindService
        // records whether binding started.
        if (serviceBound) {
            locationService.setLocationCallback(this);
            locationService.startLocation();
        } else {
            Intent i = new Intent(MyApp.getInstance().getApplicationContext(), LocationService.class);
            serviceBound = MyApp.getInstance().getApplicationContext().bindService(i, conn, Service.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onLocationFailed() {
        ToastUtil.showText("获取位置信息失败，请确定网络连接正常");
        // Stops updates after a failure; tapping the location button starts them again.
        locationService.stopLocation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can clear the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {

        // The map is destroyed and the service unbound before the views are unbound, while the
        // fields still hold them.
        mMapView.onDestroy();
        if (serviceBound) {
            serviceBound = false;
            MyApp.getInstance().getApplicationContext().unbindService(conn);
        }
        dotListPresenter.detachView();
        dotPresenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        mMapView.onPause();
        // Unbinding on pause also clears serviceBound, so the next bindLocationService binds
        // afresh.
        if (serviceBound) {
            serviceBound = false;
            MyApp.getInstance().getApplicationContext().unbindService(conn);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }
    @OnClick({R.id.btn_confirm, R.id.fenshi_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fenshi_more:
                // Opens the car list for whichever dot is currently selected.
                openCarList(selectedDot, btnGetLocation);
                break;
            case R.id.btn_confirm:
                // Uses the car from the last recommendation shown in the card.
                ConfirmUseCarActivity.start(getActivity(), recoInfo.getCarId());
                break;
        }
    }

}
