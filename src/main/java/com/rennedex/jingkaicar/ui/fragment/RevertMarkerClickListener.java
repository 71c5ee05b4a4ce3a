/*
 * Adapts the Baidu map marker-click callback to RevertMapFragment.handleMarkerClick and returns
 * the fragment's boolean unchanged, so the fragment's answer is what the map receives.
 */
package com.rennedex.jingkaicar.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class RevertMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final RevertMapFragment fragment;

    private RevertMarkerClickListener(RevertMapFragment fragment) {
        this.fragment = fragment;
    }

    public static BaiduMap.OnMarkerClickListener of(RevertMapFragment fragment) {
        return new RevertMarkerClickListener(fragment);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return fragment.handleMarkerClick(marker);
    }
}
