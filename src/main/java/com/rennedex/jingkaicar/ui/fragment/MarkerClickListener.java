/*
 * Forwards Baidu map marker taps to a MapFragment; instances are built only through create, which
 * binds one to the given fragment.
 */
package com.rennedex.jingkaicar.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final MapFragment mapFragment;
    private MarkerClickListener(MapFragment mapFragment){
        this.mapFragment=mapFragment;
    }

    public static BaiduMap.OnMarkerClickListener create(MapFragment mapFragment) {
        return new MarkerClickListener(mapFragment);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The boolean returned is selectMarker's result, which BaiduMap takes as whether the tap
        // was handled.
        return mapFragment.selectMarker(marker);
    }
}
