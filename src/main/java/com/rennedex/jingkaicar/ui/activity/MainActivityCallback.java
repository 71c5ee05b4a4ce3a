package com.rennedex.jingkaicar.ui.activity;

import com.rennedex.jingkaicar.util.PermissionUtils;

/**
 * Stateless singleton. The permission result is forwarded to a static method on MainActivity, so no
 * activity instance is held.
 */
final class MainActivityCallback implements PermissionUtils.PermissionCallback{

    private static final MainActivityCallback INSTANCE = new MainActivityCallback();

    private MainActivityCallback() {
    }

    public static PermissionUtils.PermissionCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onGranted() {
        MainActivity.onPermissionsGranted();
    }
}
