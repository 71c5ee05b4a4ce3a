// Stand-in for what the Baidu map SDK's MapView and TextureMapView share: a plain FrameLayout (no map
// is drawn) that owns a BaiduMap; the map's info window view is shown as a child.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

abstract class BaseMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    BaseMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** This plain map draws no zoom controls. */
    public void showZoomControls(boolean show) {
    }

    /** This plain map draws no scale bar. */
    public void showScaleControl(boolean show) {
    }

    /** Nothing is drawn, so there is no drawing to resume. */
    public void onResume() {
    }

    /** Nothing is drawn, so there is no drawing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
