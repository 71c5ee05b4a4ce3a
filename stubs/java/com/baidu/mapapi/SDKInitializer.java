// Stand-in for the Baidu map SDK initializer: keeps the application context that the map stand-ins
// use to load marker images.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** The context given to initialize; read by BitmapDescriptor. */
    public static Context getContext() {
        return context;
    }
}
