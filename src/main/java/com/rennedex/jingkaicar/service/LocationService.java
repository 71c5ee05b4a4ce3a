/*
 * A bound service that owns one Baidu LocationClient, configured once in onCreate. Screens bind,
 * get the service through LocationBinder, set their callback, and then call startLocation. Every
 * result goes through locationListener, which forwards only usable fixes and reports anything else
 * as a failure.
 */
package com.rennedex.jingkaicar.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Bound service that locates the phone with the Baidu location client and hands each fix, or the
 * failure, to the one callback set by the screen bound last.
 */
public class LocationService extends Service {

    public interface LocationCallback {
        void onLocationChanged(BDLocation location);

        default void onLocationStart() {
        }

        default void onLocationFailed() {
        }
    }

    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    private final LocationBinder binder = new LocationBinder();
    private LocationClient locationClient;
    /**
     * Only one callback is held. Each setLocationCallback call replaces the last one, so only the
     * most recent screen hears results.
     */
    private LocationCallback locationCallback;

    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // With no callback set, a result that arrives is dropped and not queued.
            if (locationCallback == null) {
                return;
            }
            // Only GPS, network and offline fix types count as a location. A null location or any
            // other type, such as an error code, goes to onLocationFailed.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                locationCallback.onLocationChanged(location);
            } else {
                locationCallback.onLocationFailed();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll selects Baidu's own latitude/longitude coordinates, so fixes are not plain WGS84
        // values. The address flag makes each fix carry address fields.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        // The listener is registered before any start call, so the first fix cannot be missed.
        locationClient.registerLocationListener(locationListener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder, so all bound screens share this one service and its
        // single callback.
        return binder;
    }

    public void setLocationCallback(LocationCallback callback) {
        this.locationCallback = callback;
    }

    /**
     * Asks for one fix; it comes to the callback's onLocationChanged, or onLocationFailed.
     */
    public void startLocation() {
        // onLocationStart fires before the request. A screen can show progress even when the
        // result later arrives as a failure.
        if (locationCallback != null) {
            locationCallback.onLocationStart();
        }
        // The first call starts the client, which then delivers a fix. Later calls, made while the
        // client is still started, ask for a fresh fix instead.
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    public void stopLocation() {
        locationClient.stop();
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered before stop, so no result reaches a callback during
        // teardown.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }
}
