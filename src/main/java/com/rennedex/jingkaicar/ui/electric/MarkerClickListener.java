/*
 * Routes a Baidu map marker click to ElectricMapFragment.onMarkerClick and hands the fragment's
 * boolean result back to the map unchanged.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final ElectricMapFragment fragment;

    private MarkerClickListener(ElectricMapFragment fragment) {
        this.fragment = fragment;
    }

    public static BaiduMap.OnMarkerClickListener create(ElectricMapFragment fragment) {
        return new MarkerClickListener(fragment);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return this.fragment.onMarkerClick(marker);
    }
}
