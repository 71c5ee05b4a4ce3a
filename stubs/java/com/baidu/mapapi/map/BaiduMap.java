// Stand-in for the Baidu map SDK BaiduMap: draws no map, but keeps what the app puts on it (overlays,
// the shown info window, camera) so a run or test can find markers, tap them (clickMarker fires the
// marker click listeners) and reach the info window, whose view is shown inside the map view.
package com.baidu.mapapi.map;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final ViewGroup mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private InfoWindow infoWindow;
    private MapStatus mapStatus;

    BaiduMap(ViewGroup mapView) {
        this.mapView = mapView;
    }

    /** Only the normal map exists here. */
    public void setMapType(int mapType) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        this.mapStatus = update.status;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** The overlays now on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    /**
     * Taps a marker that is on this map: the click listeners are asked in turn until one consumes it.
     * Returns whether one did.
     */
    public boolean clickMarker(Marker marker) {
        if (!overlays.contains(marker)) {
            return false;
        }
        for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
            if (listener.onMarkerClick(marker)) {
                return true;
            }
        }
        return false;
    }

    /** Shows the window's view inside the map view, in place of the window shown before. */
    public void showInfoWindow(InfoWindow window) {
        if (infoWindow != null && infoWindow.getView().getParent() == mapView) {
            mapView.removeView(infoWindow.getView());
        }
        infoWindow = window;
        if (window.getView().getParent() == null) {
            mapView.addView(window.getView(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Takes the shown info window off the map view. */
    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.getView().getParent() == mapView) {
            mapView.removeView(infoWindow.getView());
        }
        infoWindow = null;
    }

    /** The info window now shown, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    void clear() {
        overlays.clear();
        markerClickListeners.clear();
        hideInfoWindow();
    }
}
