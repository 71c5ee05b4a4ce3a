/*
 * Calls the version-check endpoint with the installed versionName and a device id built from
 * build-property lengths, then passes the first returned entry, or null, to the view.
 * requestVersion must run between attachView and detachView, because detachView sets both the view
 * and the subscription container to null and nothing recreates the container.
 */
package com.rennedex.jingkaicar.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.bean.VersionResponse;
import com.rennedex.jingkaicar.common.BaseView;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class VersionPresenter implements VersionContract.Presenter {

    private VersionContract.View2 view;

    private CompositeSubscription subscriptions = new CompositeSubscription();
    @Override
    public void detachView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()){
            subscriptions.unsubscribe();
        }
        subscriptions = null;
        view = null;
    }

    public void attachView(VersionContract.View2 view) {
        this.view = view;
    }

    @Override
    public void attachView(BaseView view) {
        // Bridges the raw BaseView signature from the contract to the typed overload; passing a
        // view that is not a View2 throws ClassCastException.
        attachView((VersionContract.View2) view);
    }

    public void requestVersion(){
        // Both stay empty strings if the package lookup fails, and the request is still sent with
        // them.
        String version = "", deviceId = "";
        try {
            PackageInfo packageInfo = MyApp.getInstance().getPackageManager().getPackageInfo(MyApp.getInstance().getPackageName(), 0);
            // In the deviceId expression below, the leading empty string makes each + concatenate
            // rather than add, which yields 13 digits; e.g. a BRAND of 6 characters contributes 6
            // and a MODEL of 12 characters contributes 2.
            version = packageInfo.versionName;
            // one digit per build property: the length of its value modulo 10
            deviceId = "" + Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.CPU_ABI.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.DISPLAY.length() % 10 +
                    Build.HOST.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MANUFACTURER.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    Build.TAGS.length() % 10 +
                    Build.TYPE.length() % 10 +
                    Build.USER.length() % 10 ;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Subscription s = ApiManager2.getInstance().checkVersion(version, deviceId, "Android", "")
                .map(new HttpResultUnwrapper<List<VersionResponse>>())
                .subscribe(new Action1<List<VersionResponse>>() {
                           @Override
                           public void call(List<VersionResponse> versionResponses) {
                               VersionResponse response = null;
                               // Only the first entry is used; a null or empty list gives the view
                               // null.
                               if (versionResponses != null && versionResponses.size() > 0){
                                   response = versionResponses.get(0);
                               }
                               view.showVersion(response);
                           }
                       },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LogUtils.logError(throwable + "");
                                // A failure also reaches the view as null, so the view cannot tell
                                // an error from an empty reply.
                                view.showVersion(null);
                            }
                        });
        subscriptions.add(s);

    }
}
