// Stand-in for the Baidu location SDK LocationClient, the location device. A run or test hands it the
// current fix with setFix (clearFix takes it away); start() and requestLocation() then deliver that fix
// on the main looper to the registered listeners (once per call), or, with no fix, a BDLocation of type
// TypeCriteriaException (no means to locate).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation fix;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(currentFix());
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** Sets where the device is: a GPS fix at these coordinates in this province, city and district. */
    public static synchronized void setFix(double latitude, double longitude, String province, String city, String district) {
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setProvince(province);
        location.setCity(city);
        location.setDistrict(district);
        fix = location;
    }

    /** The device has no fix any more. */
    public static synchronized void clearFix() {
        fix = null;
    }

    private static synchronized BDLocation currentFix() {
        if (fix == null) {
            BDLocation failed = new BDLocation();
            failed.setLocType(BDLocation.TypeCriteriaException);
            return failed;
        }
        return new BDLocation(fix);
    }

    /** The stand-in device locates the same way whatever the option says. */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(deliver);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more delivery; returns 0 when asked, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.removeCallbacks(deliver);
        handler.post(deliver);
        return 0;
    }
}
