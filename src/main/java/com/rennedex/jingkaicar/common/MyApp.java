/*
 * Holds app-wide state reached through the static getInstance, which returns null until onCreate
 * has run. onCreate sets that instance first, then starts the map SDK, loads the account and sets
 * up the downloader and location helper. It also restores a saved token if the session had none.
 * Two countdown methods reset the sms and voice ready flags when their timers end, and
 * messageHandler turns posted messages into toasts.
 */
package com.rennedex.jingkaicar.common;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.util.SpUtil;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.AppUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public class MyApp extends Application {
    public static final boolean kitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    private static MyApp instance;
    public BDLocation location;
    /**
     * True means a new code may be requested; the countdown methods shown here only ever set it
     * back to true.
     */
    public boolean smsCodeReady = true;
    public boolean voiceCodeReady = true;
    public String cachedText = "";
    public LocationHelper locationHelper;

    /**
     * what 0 shows a fresh toast and what 1 updates the shared toast in place; msg.obj must be a
     * String, and other codes are ignored.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ToastUtil.showText((String) msg.obj);
                    break;
                case 1:
                    ToastUtil.showUpdatingText((String) msg.obj);
            }
        }
    };

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * With time 60 the timer emits 60 down to 0, one value per second, and smsCodeReady turns true
     * on completion; the ticks themselves are ignored.
     */
    public void startSmsCountdown(int time) {
        AppUtil.countdown(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        smsCodeReady = true;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer fakePieSlice) {

                    }
                });
    }

    public void startVoiceCountdown(int time) {
        AppUtil.countdown(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        voiceCodeReady = true;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer fakePieSlice) {

                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that helpers calling getInstance during startup get a value.
        instance = this;
        com.blankj.utilcode.util.Utils.init(this);
        //百度地图初始化
        SDKInitializer.initialize(getApplicationContext());
        AccountSession.getInstance().loadAccount(this);
        FileDownloader.setup(getApplicationContext());
        locationHelper = new LocationHelper(getApplicationContext());
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        // A token that loadAccount left null is read from the loginInfo preferences, which gives
        // an empty string if none was saved.
        if (AccountSession.getInstance().token == null) {
            AccountSession.getInstance().token = SpUtil.getToken(MyApp.this);
        }
    }
}
