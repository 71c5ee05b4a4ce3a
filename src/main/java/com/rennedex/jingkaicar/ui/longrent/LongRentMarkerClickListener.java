/*
 * Relays Baidu map marker clicks to the map fragment and hands the fragment's boolean result back
 * to the map SDK unchanged. Instances come only from the static factory, because the constructor
 * is private.
 */
package com.rennedex.jingkaicar.ui.longrent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class LongRentMarkerClickListener implements BaiduMap.OnMarkerClickListener {

	private final LongRentMapFragment _fragment;

	private LongRentMarkerClickListener(LongRentMapFragment fragment) {
		_fragment = fragment;
	}

	public static BaiduMap.OnMarkerClickListener create(LongRentMapFragment fragment) {
		return new LongRentMarkerClickListener(fragment);
	}

	/**
	 * 地图 Marker 覆盖物点击事件监听函数
	 *
	 * @param marker 被点击的 marker
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		return _fragment.onMarkerClicked(marker);
	}
}
