package com.rennedex.jingkaicar.common;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Bluetooth side of the app: scans for the car's BLE box and keeps the device found and its
 * connection.
 */
public class LocationHelper {

    public static final int REQUEST_ENABLE_BT = 1;
    private static final long SCAN_PERIOD = 10000;

    public BluetoothDevice device;
    public BleConnection connection;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeviceListener deviceListener;
    private boolean scanning = false;

    public interface DeviceListener {
        void showScanDialog();

        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFinished();
    }

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (scanning && deviceListener != null) {
                        deviceListener.onDeviceFound(device, rssi, scanRecord);
                    }
                }
            });
        }
    };

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            stopScan();
            if (deviceListener != null) {
                deviceListener.onScanFinished();
            }
        }
    };

    public LocationHelper(Context context) {
        this.context = context;
    }

    public void setDeviceListener(DeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    /**
     * True when Bluetooth is on. When it is off, the system dialog to switch it on is opened; the
     * activity gets its answer in onActivityResult.
     */
    public boolean isBluetoothEnabled(Activity activity) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        if (!adapter.isEnabled()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            return false;
        }
        return true;
    }

    /**
     * Scans for SCAN_PERIOD; each device seen goes to the listener, and onScanFinished follows when
     * the period ends. uuids null scans for every device.
     */
    public void scanDevices(UUID[] uuids) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        stopScan();
        device = null;
        if (deviceListener != null) {
            deviceListener.showScanDialog();
        }
        scanning = uuids == null ? adapter.startLeScan(scanCallback) : adapter.startLeScan(uuids, scanCallback);
        handler.postDelayed(scanTimeout, SCAN_PERIOD);
    }

    public void stopScan() {
        handler.removeCallbacks(scanTimeout);
        if (scanning) {
            scanning = false;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                adapter.stopLeScan(scanCallback);
            }
        }
    }
}
