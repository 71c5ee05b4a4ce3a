/*
 * Opens a GATT connection to one BLE device as soon as it is constructed, and turns connection
 * events into local broadcasts tagged with the device address. setCallback keeps exactly one
 * receiver registered for those broadcasts. writeValue only works after services are discovered,
 * because it looks up the service on the live gatt. disconnect drops the link but keeps the gatt
 * object, while close unregisters the receiver and releases the gatt for good.
 */
package com.rennedex.jingkaicar.common;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.util.UUID;

/**
 * GATT connection to the car's BLE box. Connection changes go out as local broadcasts, which the
 * BleReceiver set by setCallback passes on.
 */
public class BleConnection {

    /**
     * These action strings are what BleReceiver's filter listens for. Changing one here without
     * matching it there silences that event.
     */
    public static final String ACTION_GATT_CONNECTED = "com.rfstar.kevin.service.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.rfstar.kevin.service.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.rfstar.kevin.service.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String EXTRA_ADDRESS = "deviceAddress";

    private final Context context;
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BleReceiver receiver;

    /**
     * The GATT callbacks arrive off the main thread. They only post local broadcasts, and the
     * registered receiver then handles each one.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(ACTION_GATT_CONNECTED);
                // Discovery starts only after the connected broadcast. Until onServicesDiscovered
                // succeeds, getService finds nothing, and writeValue returns false.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery sends no broadcast, so the callback never learns of it.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(ACTION_GATT_SERVICES_DISCOVERED);
            }
        }
    };

    public BleConnection(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
        // connectGatt with autoConnect false tries one direct connection immediately. The result
        // arrives later in onConnectionStateChange.
        gatt = device.connectGatt(context, false, gattCallback);
    }

    public void setCallback(BleReceiver.BleCallback callback) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // The previous receiver is unregistered first, so repeated calls never leave two receivers
        // that would each deliver every event.
        if (receiver != null) {
            manager.unregisterReceiver(receiver);
        }
        receiver = new BleReceiver(callback);
        manager.registerReceiver(receiver, BleReceiver.getIntentFilter());
    }

    /**
     * Writes value to a characteristic; both ids are 16-bit UUIDs such as "ffe5", or full UUIDs.
     * Returns false when not connected or the service or characteristic is missing.
     */
    public boolean writeValue(String serviceUuid, String characteristicUuid, byte[] value) {
        // gatt is null only after close, so a write after close returns false instead of throwing.
        if (gatt == null) {
            return false;
        }
        BluetoothGattService service = gatt.getService(toUuid(serviceUuid));
        if (service == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(toUuid(characteristicUuid));
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(value);
        // This returns whether the write was started. The callback does not override
        // onCharacteristicWrite, so the write's final outcome is not reported.
        return gatt.writeCharacteristic(characteristic);
    }

    /**
     * The gatt stays open after this call, so the disconnected broadcast can still arrive. close
     * must follow to release it.
     */
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public void close() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            receiver = null;
        }
        // Setting gatt to null makes later writeValue and disconnect calls do nothing.
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    private void broadcast(String action) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_ADDRESS, device.getAddress());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static UUID toUuid(String id) {
        // A 4-character id is placed into the Bluetooth base UUID. For example, "ffe5" becomes
        // 0000ffe5-0000-1000-8000-00805f9b34fb. Any other length goes to UUID.fromString, which
        // throws IllegalArgumentException on a malformed string, and a null id throws
        // NullPointerException.
        if (id.length() == 4) {
            return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
        }
        return UUID.fromString(id);
    }
}
