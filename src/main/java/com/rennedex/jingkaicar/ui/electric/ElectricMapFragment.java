/*
 * Shows charging stations on a Baidu map around the user's position and highlights one station.
 * onResume binds LocationService. onServiceConnected registers this fragment as the callback and
 * starts location. onLocationChanged stores the fix in MyApp, stops updates, redraws the position
 * marker, recentres the map and asks the presenter for stations. showStations passes them to
 * updateStations, which keeps stationMarkers in step with the result, picks a station to highlight
 * and shows its info window. The guide button navigates to that station. Location, marker list and
 * selection are shared state between these callbacks.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ElectricMapFragment extends BaseFragment implements LocationService.LocationCallback, ElectricMapContract.MapView2 {

  @BindView(R.id.mapview) TextureMapView mMapView;
  @BindView(R.id.layout_info) RelativeLayout layoutInfo;
  @BindView(R.id.tv_info) TextView tvInfo;
  @BindView(R.id.btn_get_location) ImageButton btnGetLocation;
  @BindView(R.id.btn_guide) Button btnGuide;
  BaiduMap map;
  private BDLocation currentLocation;
  LocationService locationService;
  private Overlay locationMarker;
  private Overlay selectedMarker;
  /**
   * A value of 0.0 means no candidate has been found yet in the current updateStations pass.
   */
  private double nearestDistance = 0.0;
  /**
   * Records whether the last bindService call succeeded, so unbindService runs only for an active
   * binding.
   */
  boolean bound = false;
  public boolean hasNearest = false;
  /**
   * Every marker here carries a Bundle holding its station under the key "info". addStationMarker,
   * onMarkerClick and updateStations read it back from there.
   */
  private ArrayList<Overlay> stationMarkers = new ArrayList<Overlay>();
  private BitmapDescriptor publicIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_station_gy);
  private BitmapDescriptor privateIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_station_zy);
  public boolean followLocation = true;
  private StationPresenter presenter;
  private QueryPileInfoListResponse selectedStation;

  /**
   * Both branches build the same status, centred on the point at zoom level 16, so locationClicked
   * does not change the result.
   */
  private void moveMapTo(double latitude, double longitude, boolean locationClicked) {
    LatLng latLng = new LatLng(latitude, longitude);
    MapStatus mapStatus = null;
    if (locationClicked) {
      mapStatus = new MapStatus.Builder().target(latLng).zoom(16).build();
    } else {
      mapStatus = new MapStatus.Builder().target(latLng).zoom(16).build();
    }
    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
    map.setMapStatus(mapStatusUpdate);
  }

  /**
   * The icon is chosen by ishave, with 1 giving the private icon. The duplicate check relies on
   * the response class's equals.
   */
  private void addStationMarker(QueryPileInfoListResponse info) {
    Bundle infoBundle = new Bundle();
    infoBundle.putParcelable("info", info);
    LatLng latLng = new LatLng(info.getLat(), info.getLng());
    MarkerOptions overlayOptions = new MarkerOptions().position(latLng);
    if (info.getIshave()==1) {
      overlayOptions.icon(privateIcon);
    } else {
      overlayOptions.icon(publicIcon);

    }
    // An equal station already on a marker is left alone, so the highlighted marker and
    // its info window survive a reload.
    for (int i = 0; i < stationMarkers.size(); i++) {
      Overlay marker = stationMarkers.get(i);
      QueryPileInfoListResponse temp = null;
      if (marker.getExtraInfo() != null) {
        temp = marker.getExtraInfo().getParcelable("info");
      }
      if (temp != null && temp.equals(info)) {
        return;
      }
    }
    // The bundle is attached after the overlay exists, and the marker joins stationMarkers so
    // later passes can find and compare it.
    Overlay marker = map.addOverlay(overlayOptions);
    marker.setExtraInfo(infoBundle);
    stationMarkers.add(marker);
  }

  /**
   * Inflates a popup for the station, shows it above the point, shows the info bar with a text
   * summary and recentres the map. Totals add AC and DC: 4 AC and 2 DC piles with 1 free of each
   * shows "闲2共6". A distance of 2750 shows "2.8 KM".
   */
  private void showInfoWindow(final QueryPileInfoListResponse info, LatLng latLng) {
    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_electric_popu, null);
    ((TextView)inflate.findViewById(R.id.tv_dot_name)).setText(info.getStaName());
    int num = info.getAcNum() + info.getDcNum();
    int freeNum = info.getDcFreeNum() + info.getAcFreeNum();
    ((TextView)inflate.findViewById(R.id.tv_num)).setText("闲" + freeNum + "共" + num);
    ((TextView)inflate.findViewById(R.id.tv_km)).setText(String.format("%.1f", info.getDistance() / 1000.0) + " KM");
    ((TextView)inflate.findViewById(R.id.pop_location)).setText(info.getStaAddress());

    inflate.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Casting before dividing gives whole kilometres, for example 2750.9 becomes "2".
        ElectricDotInfoActivity.start(getContext(), info, "" + (int)info.getDistance() / 1000);
      }
    });
    // The negative y offset of one icon height lifts the window above the marker. The public
    // icon's height is used for both icon kinds.
    InfoWindow infoWindow = new InfoWindow(inflate, latLng, -publicIcon.getBitmap().getHeight());
    map.showInfoWindow(infoWindow);
    layoutInfo.setVisibility(View.VISIBLE);
    moveMapTo(latLng.latitude, latLng.longitude, false);
    tvInfo.setText(info.getStaName() + "，共有" + (info.getAcNum() + info.getDcNum()) + "个电桩，" + (info.getDcFreeNum() + info.getAcFreeNum()) + "可用");
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_map_electric;
  }

  /**
   * The presenter is attached before any location arrives, because onLocationChanged calls
   * loadStations. The map view's second child is hidden only when it is an ImageView or
   * ZoomControls.
   */
  @Override protected void initData(Bundle savedInstanceState) {
    presenter = new StationPresenter();
    presenter.attachView(this);
    mMapView.showZoomControls(false);
    map = mMapView.getMap();
    View child = mMapView.getChildAt(1);
    if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
      child.setVisibility(View.INVISIBLE);
    }
    mMapView.showScaleControl(false);
    map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    map.setOnMarkerClickListener(marker -> onMarkerClick(marker));
  }

  /**
   * Clicks are ignored until a location fix exists, and also when the already selected marker is
   * clicked. Returning true in every case marks the event as handled.
   */
  boolean onMarkerClick(Marker marker) {
    if (marker.getExtraInfo() != null) {
      if (currentLocation != null && marker != selectedMarker) {
        QueryPileInfoListResponse info = marker.getExtraInfo().getParcelable("info");
        if (info != null) {
          LatLng latLng = new LatLng(info.getLat(), info.getLng());
          if (info.getIshave()==1) {
            marker.setIcon(privateIcon);
          } else {
            marker.setIcon(publicIcon);
          }
          showInfoWindow(info, latLng);
          selectedMarker = marker;
        }
      }
    }
    return true;
  }

  ServiceConnection locationConnection = new ServiceConnection() {

    @Override public void onServiceDisconnected(ComponentName name) {

    }

    // The binder is cast to LocationService's binder. The fragment registers as the callback
    // before startLocation, so the first fix reaches onLocationChanged.
    @Override public void onServiceConnected(ComponentName name, IBinder service) {
      LocationService.LocationBinder binder = (LocationService.LocationBinder)service;
      if (binder != null) {
        locationService = binder.getService();
        locationService.setLocationCallback(ElectricMapFragment.this);
        if (locationService != null) {
          locationService.startLocation();
        }
      }
    }
  };

  /**
   * Location is stopped after each fix, so one start yields one update. The selected marker is
   * taken off the map and out of the list so the next updateStations picks a nearest station
   * again. Station type 0 is requested.
   */
  @Override public void onLocationChanged(BDLocation bdLocation) {
    if (bdLocation != null) {
      MyApp.getInstance().location = bdLocation;
      locationService.stopLocation();
      currentLocation = bdLocation;
      if (locationMarker != null) {
        locationMarker.remove();
      }
      if (selectedMarker != null) {
        stationMarkers.remove(selectedMarker);
        selectedMarker.remove();
        selectedMarker = null;
      }
      LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
      BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker);
      MarkerOptions overlayOptions = new MarkerOptions().position(latLng).icon(bitmap);
      locationMarker = map.addOverlay(overlayOptions);
      moveMapTo(bdLocation.getLatitude(), bdLocation.getLongitude(), true);
      presenter.loadStations(bdLocation.getLatitude(), bdLocation.getLongitude(),0);
    }
  }

  /**
   * A null or empty result leaves the existing markers untouched. The first pass removes markers
   * whose station is missing from the new list, and markers that have no info. It steps i back
   * after each removal so the shifted element is not skipped.
   */
  private void updateStations(List<QueryPileInfoListResponse> stations) {
    if (stations == null || stations.size() == 0) {
      return;
    }
    hasNearest = false;
    nearestDistance = 0.0;
    for (int i = 0; i < stationMarkers.size(); i++) {
      Overlay marker = stationMarkers.get(i);
      QueryPileInfoListResponse temp = null;
      if (marker.getExtraInfo() != null) {
        temp = marker.getExtraInfo().getParcelable("info");
      }
      if (temp != null) {
        if (!stations.contains(temp)) {
          stationMarkers.remove(i);
          marker.remove();
          i--;
        }
      } else {
        stationMarkers.remove(i);
        marker.remove();
        i--;
      }
    }
    for (QueryPileInfoListResponse info : stations) {
      addStationMarker(info);
    }
    // With nothing selected, the closest station that has at least one free AC or DC pile is
    // chosen. For example, with 800 m and 0 free, 1200 m and 3 free, and 500 m and 1 free, the 500
    // m station wins. currentLocation is non-null here because stations are only requested after a
    // fix is stored.
    if (selectedMarker == null) {
      for (int i = 0; i < stationMarkers.size(); i++) {
        Overlay marker = stationMarkers.get(i);
        QueryPileInfoListResponse temp = null;
        if (marker.getExtraInfo() != null) {
          temp = marker.getExtraInfo().getParcelable("info");
        }
        if (temp != null) {
          LatLng latLng = new LatLng(temp.getLat(), temp.getLng());
          double distance = DistanceUtil.getDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), latLng);
          if (temp.getAcFreeNum() != 0 || temp.getDcFreeNum()!=0) {
            if (distance < nearestDistance || nearestDistance == 0.0) {
              nearestDistance = distance;
              selectedMarker = marker;
              hasNearest = true;
            }
          }
        }
      }
    } else {
      // A selection that survived the reload counts as the nearest.
      hasNearest = true;
    }
    // The highlighted station is read back from the marker's bundle, and its info window is shown
    // again after each reload.
    if (selectedMarker != null) {
      selectedStation = selectedMarker.getExtraInfo().getParcelable("info");
      LatLng latLng = new LatLng(selectedStation.getLat(), selectedStation.getLng());
      showInfoWindow(selectedStation, latLng);
    }
  }

  /**
   * A null list is ignored, so the markers on screen stay as they are.
   */
  @Override public void showStations(List<QueryPileInfoListResponse> stations) {
    if(stations != null){
      updateStations(stations);
    }
  }

  /**
   * If the service is already bound, the callback is re-registered and location restarts.
   * Otherwise a binding is requested and location starts once it connects.
   */
  @Override protected void initListener() {
    if (bound) {
      locationService.setLocationCallback(this);
      locationService.startLocation();
    } else {
      Intent intent = new Intent(MyApp.getInstance().getApplicationContext(), LocationService.class);
      bound = MyApp.getInstance().getApplicationContext().bindService(intent, locationConnection, Context.BIND_AUTO_CREATE);
    }
  }

  /**
   * Updates are stopped after a failure. Pressing the location button starts them again.
   */
  @Override public void onLocationFailed() {
    ToastUtil.showText("获取位置信息失败，请确定网络连接正常");
    locationService.stopLocation();
  }

  /**
   * Does nothing until the service connection has delivered locationService.
   */
  @OnClick(R.id.btn_get_location) void getLocation() {
    if (locationService != null) {
      locationService.startLocation();
    }
  }

  /**
   * The map view is destroyed and the service unbound before super runs. The presenter is detached
   * last so no results reach the destroyed view.
   */
  @Override public void onDestroyView() {
    mMapView.onDestroy();
    if (bound) {
      bound = false;
      MyApp.getInstance().getApplicationContext().unbindService(locationConnection);
    }
    super.onDestroyView();
    presenter.detachView();
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  /**
   * Unbinding on every pause means the service is bound only while the fragment is resumed. The
   * flag stops a second unbind in onDestroyView.
   */
  @Override public void onPause() {
    mMapView.onPause();
    if (bound) {
      bound = false;
      MyApp.getInstance().getApplicationContext().unbindService(locationConnection);
    }
    super.onPause();
  }

  /**
   * A fresh binding is requested on each resume, and bound records whether it succeeded.
   */
  @Override public void onResume() {
    mMapView.onResume();
    super.onResume();
    Intent intent = new Intent(MyApp.getInstance().getApplicationContext(), LocationService.class);
    bound = MyApp.getInstance().getApplicationContext().bindService(intent, locationConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * Navigation starts from MyApp's stored location to the highlighted station. Nothing happens
   * until updateStations has chosen a station.
   */
  @OnClick(R.id.btn_guide) public void onViewClicked() {
    if (selectedStation!=null) {
      LatLng currentPosition = new LatLng(MyApp.getInstance().location.getLatitude(), MyApp.getInstance().location.getLongitude());
      LatLng latLng = new LatLng(selectedStation.getLat(), selectedStation.getLng());
      AppUtil.startNavigation(getContext(), currentPosition, latLng);
    }
  }
}
