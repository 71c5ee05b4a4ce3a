/*
 * Routes a permission result back to the certification screen. It is built through create with the
 * activity, and its onGranted callback opens that activity's album.
 */
package com.rennedex.jingkaicar.ui.certification;

import com.rennedex.jingkaicar.util.PermissionUtils;

final class CertificationCallback implements PermissionUtils.PermissionCallback {

    private final CertificationActivity activity;

    private CertificationCallback(CertificationActivity activity) {
        this.activity = activity;
    }

    public static PermissionUtils.PermissionCallback create(CertificationActivity activity) {
        return new CertificationCallback(activity);
    }

    @Override
    public void onGranted() {
        activity.openAlbum();
    }
}
