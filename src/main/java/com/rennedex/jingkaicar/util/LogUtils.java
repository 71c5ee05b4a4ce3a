/*
 * Writes error and info messages to the Android log, all under one shared tag.
 */
package com.rennedex.jingkaicar.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "jingkaicar";

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }
}
