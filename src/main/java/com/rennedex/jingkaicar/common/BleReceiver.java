/*
 * Receives the three GATT broadcasts that BleConnection sends and passes each one to a single
 * callback fixed at construction, along with the action and the device address.
 */
package com.rennedex.jingkaicar.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receives the GATT broadcasts a BleConnection sends and hands each to its callback.
 */
public class BleReceiver extends BroadcastReceiver {

    public interface BleCallback {
        void onGattBroadcast(Context context, Intent intent, String broadcastAction, String deviceAddress);
    }

    private final BleCallback callback;

    public BleReceiver(BleCallback callback) {
        this.callback = callback;
    }

    /**
     * The filter lists exactly the three BleConnection actions, so other broadcasts never reach
     * onReceive.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BleConnection.ACTION_GATT_CONNECTED);
        filter.addAction(BleConnection.ACTION_GATT_DISCONNECTED);
        filter.addAction(BleConnection.ACTION_GATT_SERVICES_DISCOVERED);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null callback turns every broadcast into a no-op. The address is read from
        // EXTRA_ADDRESS and is null if the intent lacks it.
        if (callback != null) {
            callback.onGattBroadcast(context, intent, intent.getAction(),
                    intent.getStringExtra(BleConnection.EXTRA_ADDRESS));
        }
    }
}
