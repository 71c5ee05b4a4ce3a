/*
 * Runs the main screen. It attaches three presenters, loads the company code, user info and update
 * details, binds a location service for one fix, and drives a Bluetooth LE device whose address is
 * saved in preferences. Presenters report back through the view interfaces implemented here, and
 * the results are written into the shared AccountSession singleton. On the Bluetooth path,
 * toggleBluetooth scans, onDeviceFound opens a BleConnection to the matching address, and
 * onGattBroadcast sets the connected flag that gates the two command buttons. loadData and
 * initData use the presenters that initView creates, so initView has to run first; onDestroy
 * detaches them, closes the connection and unbinds the service.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.baidu.location.BDLocation;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.bean.VersionResponse;
import com.rennedex.jingkaicar.bean.response.QueryCompanyCityCodeResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.BleConnection;
import com.rennedex.jingkaicar.common.BleReceiver;
import com.rennedex.jingkaicar.common.LocationHelper;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.ui.citycode.CityCodeContract;
import com.rennedex.jingkaicar.ui.citycode.CityCodePresenter;
import com.rennedex.jingkaicar.ui.fragment.MainFragment;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoContract;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoPresenter;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.PermissionUtils;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.rennedex.jingkaicar.presenter.VersionContract;
import com.rennedex.jingkaicar.presenter.VersionPresenter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MainActivity extends BaseActivity implements
        VersionContract.View2, BleReceiver.BleCallback,
        LocationHelper.DeviceListener, LocationService.LocationCallback,
        CityCodeContract.CityCodeContractView, UserInfoContract.UserInfoView {

    /**
     * Root of external storage; the update flow downloads the APK into an apk_cache folder beneath
     * it.
     */
    public static final String externalStoragePath = Environment
            .getExternalStorageDirectory().getAbsolutePath();
    /**
     * A message whose what is 1 has its obj logged through toString, so obj must be non-null for
     * that code; every other code is ignored.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LogUtils.logError(msg.obj.toString());
                    break;

                default:
                    break;
            }
        }

        ;
    };
    /**
     * Set when the bound service connects; onLocationChanged uses it to stop location updates
     * after a fix.
     */
    LocationService locationService;
    /**
     * Holds the result of bindService; onDestroy unbinds only when this is true and clears it
     * first, so the service is unbound once.
     */
    boolean serviceBound = false;
    /**
     * Saved device address read in loadData, empty when none is stored; a non-empty value makes
     * the Bluetooth menu item appear, and onDeviceFound matches scanned addresses against its
     * uppercase form.
     */
    String deviceAddress = "";
    /**
     * Starts at 0, so the first back press always shows the exit hint because the elapsed time is
     * far above 2000 ms.
     */
    private long lastBackPressTime = 0;
    private UserInfoContract.Presenter userInfoPresenter;
    /**
     * Requests update information and delivers it to showVersion.
     */
    private VersionPresenter deviceManager;
    /**
     * Loads the company city code and delivers it to showCityCode or showNoCityCode.
     */
    private CityCodeContract.CityCodeContractPresenter scanPresenter;
    /**
     * Scanning dialog, created lazily by showScanDialog and reused for later scans.
     */
    private ProgressDialog progressDialog2;
    /**
     * Becomes true only when GATT services are discovered and false again on disconnect. It gates
     * writes from the two buttons and decides whether toggleBluetooth scans or shows and hides the
     * command panel.
     */
    private boolean connected = false;
    /**
     * Built on the first showVersion call and reused afterwards, so later calls show the title,
     * note and download URL captured by that first response.
     */
    android.support.v7.app.AlertDialog.Builder dialogBuilder;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing instance in the task forward and finishes the
     * activities above it, instead of stacking a new copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    static void onPermissionsGranted() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;

    }

    @Override
    protected void initView() {
        // Each presenter gets this activity as its view, so results arrive through the contract
        // methods below; onDestroy detaches all three.
        userInfoPresenter = new UserInfoPresenter();
        userInfoPresenter.attachView(this);
        deviceManager = new VersionPresenter();
        deviceManager.attachView(this);
        scanPresenter = new CityCodePresenter();
        scanPresenter.attachView(this);
    }

    @Override
    protected void loadData() {
        // The company code is requested for every user, while user info and the account check run
        // only for a logged-in session.
        scanPresenter.loadCityCode();
        if (AccountSession.getInstance().loggedIn) {
            userInfoPresenter.loadUserInfo();
            userInfoPresenter.requestAccountCheck();
        }
        SharedPreferences sp = MyApp.getInstance()
                .getSharedPreferences("device", Context.MODE_PRIVATE);
        // An empty default means no device is remembered; invalidateOptionsMenu then makes
        // onPrepareOptionsMenu rebuild the menu from this value.
        deviceAddress = sp.getString("deviceAddress", "");
        this.invalidateOptionsMenu();
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Both buttons write a fixed 36-byte ASCII payload through the shared connection, using the
     * identifiers ffe5 and ffe9, and only while connected; taps before service discovery do
     * nothing.
     */
    @OnClick({R.id.btn_open_bt, R.id.btn_close_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_bt:
                if (connected) {
                    byte[] Send_Buf = "00000000000000000000000000000000XXXX"
                            .getBytes();
                    MyApp.getInstance().locationHelper.connection.writeValue(
                            "ffe5",
                            "ffe9", Send_Buf);
                }
                break;
            case R.id.btn_close_bt:
                if (connected) {
                    byte[] Send_Buf = "00000000000000000000000000000000YYYY"
                            .getBytes();
                    MyApp.getInstance().locationHelper.connection.writeValue(
                            "ffe5",
                            "ffe9", Send_Buf);
                }
                break;
        }
    }

    /**
     * These views are injected by MainActivity_ViewBinding; toggleBluetooth shows or hides
     * layoutBle once a device is connected.
     */
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_open_bt)
    ImageButton btnOpenBt;
    @BindView(R.id.btn_close_bt)
    ImageButton btnCloseBt;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.layout_ble)
    RelativeLayout layoutBle;

    /**
     * Runtime permissions requested together from initData, with results handled by
     * MainActivityCallback.
     */
    private static String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private void requestPermissions() {
        PermissionUtils.requestPermissions(this,
                MainActivityCallback.getInstance(), permissions);
    }

    @Override
    protected void initData(Bundle bundle) {
        setSupportActionBar(mToolbar);
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbarTitle(getString(R.string.app_name), getResources().getColor(R.color.white));
        mToolbar.setNavigationIcon(R.drawable.icon_menu);

        // A null bundle means a fresh start. On recreation the fragment manager restores
        // MainFragment itself, so adding it again would stack a second copy.
        if (bundle == null) {
            MainFragment detailFragment = new MainFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_content, detailFragment).commit();
        }
        requestPermissions();
        // Binds through the application context, and onDestroy unbinds through the same context,
        // as Android requires for a matching unbind.
        Intent intent = new Intent(MyApp.getInstance().getApplicationContext(),
                LocationService.class);

        serviceBound = MyApp.getInstance().getApplicationContext()
                .bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        // The update check runs last in setup, and its answer is delivered to showVersion.
        deviceManager.requestVersion();
    }

    /**
     * On connect, takes the service from the binder, registers this activity for location
     * callbacks and starts locating; disconnection is ignored, so locationService keeps its last
     * value.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationService.LocationBinder binder = (LocationService.LocationBinder) service;
            if (binder != null) {
                locationService = binder.getService();
                locationService.setLocationCallback(MainActivity.this);

                if (locationService != null) {
                    locationService.startLocation();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Stores the fix on the application object and stops updates, so one fix is taken for each
     * startLocation call.
     */
    @Override
    public void onLocationChanged(BDLocation location) {
        MyApp.getInstance().location = location;
        locationService.stopLocation();
    }

    /**
     * A resultCode of 0 marks the account as submitted; a null result or any other code clears the
     * flag.
     */
    @Override
    public void onUpdateResult(HttpResult<String> result) {

        if (result != null && result.getResultCode() == 0) {
            AccountSession.getInstance().submitted = true;
        } else {
            AccountSession.getInstance().submitted = false;
        }
    }

    /**
     * Offers an update only when the response carries a non-empty URL. The dialog is not
     * cancelable and has only the update button, so that button is the only way to close it.
     */
    @Override
    public void showVersion(final VersionResponse response) {
        LogUtils.logError("" + response);
        if (response != null && !TextUtils.isEmpty(response.getUrl())) {
            final File apkCacheDir = new File(externalStoragePath + "/" + "apk_cache" + "/");
            if (!apkCacheDir.exists()) {
                apkCacheDir.mkdirs();
            }
            if (dialogBuilder == null) {
                dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this.activityContext).setTitle(response.getTitle()).setMessage(
                        response.getNote()).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The file name is the version string followed by anjitemp.apk; for
                        // example, version 2.1 gives apk_cache/2.1anjitemp.apk.
                        final File file = new File(apkCacheDir.getAbsoluteFile() + "/" + response.getVersion() + "anjitemp.apk");
                        LogUtils.logError("" + file);
                        // A non-cancelable horizontal progress dialog on a 0 to 100 scale, which
                        // the download listener below updates and dismisses.
                        final ProgressDialog dialog = new ProgressDialog(activityContext);
                        dialog.setTitle("下载更新");
                        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        dialog.setProgress(0);
                        dialog.setMax(100);
                        dialog.setCancelable(false);
                        dialog.show();
                        // Passing false to setPath makes the path name the target file rather than
                        // a directory.
                        FileDownloader
                                .getImpl()
                                .create(response.getUrl())
                                .setPath(file.getAbsolutePath(), false).setListener(new FileDownloadListener() {
                            @Override
                            protected void started(BaseDownloadTask task) {
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                dialog.setProgress(100);
                                dialog.dismiss();
                                // The installer opens only if the downloaded file exists, and
                                // finish then closes this screen.
                                if (file.exists()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        //provider authorities
                                        Uri apkUri = FileProvider.getUriForFile(MyApp.getInstance(), "com.acyev.cs.provider", file);
                                        //Granting Temporary Permissions to a URI
                                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    } else {
                                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                    }
                                    activityContext.startActivity(intent);
                                    finish();
                                }
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable error) {
                                dialog.dismiss();
                                ToastUtil.showText("更新出错");
                            }

                            @Override
                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                // Computes the percentage in float; for example, 512 of 2048 bytes
                                // gives 0.25 * 100 = 25, while integer division would stay at 0
                                // until completion.
                                dialog.setProgress((int) (((float) soFarBytes / (float) totalBytes) * 100));
                            }

                            @Override
                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                // Shows a connecting message while the task is pending, before any
                                // progress arrives.
                                dialog.setMessage("连接中...");
                            }

                            @Override
                            protected void retry(BaseDownloadTask task, Throwable error, int oldState, int newState) {
                            }

                            @Override
                            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                            }
                        }).start();
                    }
                }).setCancelable(false);
            }

            dialogBuilder.show();
        }

    }

    /**
     * Stores the default company both in the session and in the company preferences so it is still
     * there after a restart; a null response changes neither.
     */
    @Override
    public void showCityCode(QueryCompanyCityCodeResponse response) {
        if (response != null) {
            AccountSession.getInstance().companyCode = response.getDefaultCompany();
            SharedPreferences prefs = MyApp.getInstance().getSharedPreferences("company", MODE_PRIVATE);
            prefs.edit().putString("companyCode", AccountSession.getInstance().companyCode).apply();
        }
    }

    @Override
    public void showNoCityCode() {

    }

    /**
     * Only the first entry is used. A null or empty list marks the session logged out and leaves
     * the other session fields unchanged.
     */
    @Override
    public void onUserInfoLoaded(List<UserInfoRespone> infoList) {
        if (infoList != null && infoList.size() > 0) {
            UserInfoRespone infoRespone = infoList.get(0);
            LogUtils.logError("" + infoRespone);
            AccountSession.getInstance().verifyState = infoRespone.getState();
            AccountSession.getInstance().authType = infoRespone.getEventState();

            AccountSession.getInstance().avatar = infoRespone.getAvatar();

            AccountSession.getInstance().accountName = infoRespone.getPhoneNo();
            AccountSession.getInstance().name = infoRespone.getName();
            // When the event state equals 5, the fields above are already assigned, and then the
            // session is logged out and the login screen opened.
            if (AccountSession.getInstance().authType == 5) {
                ToastUtil.showText("用户已锁定");
                AccountSession.getInstance().logout();
                LoginActivity.launch(activityContext);
            }

        } else {
            AccountSession.getInstance().loggedIn = false;

        }

    }

    /**
     * Any RESULT_OK reruns toggleBluetooth, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (resultCode == RESULT_OK) {
            toggleBluetooth();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The Bluetooth connection and device live on the application object, so they are closed and
     * cleared here to keep them from outliving this screen.
     */
    @Override
    protected void onDestroy() {
        userInfoPresenter.detachView();
        deviceManager.detachView();
        scanPresenter.detachView();
        if (MyApp.getInstance().locationHelper.connection != null) {
            MyApp.getInstance().locationHelper.connection.close();
            MyApp.getInstance().locationHelper.connection = null;

            MyApp.getInstance().locationHelper.device = null;
        }
        if (serviceBound) {
            serviceBound = false;
            MyApp.getInstance().getApplicationContext()
                    .unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    /**
     * The first back press shows a hint and records the time, and a second press within 2000 ms
     * finishes and exits the process. For example, presses at 10000 and 11500 ms exit, while
     * presses at 10000 and 12500 ms only show the hint again; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.showText("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The navigation icon sets the stored toolbar color, then opens login for guests and the
     * account screen otherwise. The btn_ble item runs the same toggle as a successful activity
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            ToolbarColorPrefs.setToolbarGreen();
            if (!AccountSession.getInstance().loggedIn) {
                LoginActivity
                        .launch(this.activityContext);
            } else {
                MyActivity.start(this.activityContext);
            }

            return true;
        } else if (id == R.id.btn_ble) {
            toggleBluetooth();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The menu is cleared on every preparation, so the Bluetooth item appears only while a device
     * address is saved.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();

        if (!deviceAddress.isEmpty()) {
            getMenuInflater().inflate(R.menu.menu_ble, menu);
            return true;
        } else {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public void showScanDialog() {
        if (progressDialog2 == null) {
            progressDialog2 = new LoadingDialog(
                    activityContext, "正在扫描中..");
            progressDialog2.show();
        } else {
            progressDialog2.show();
        }
    }

    /**
     * Android reports scanned addresses in uppercase, so the saved address is uppercased before
     * the exact match. On a match, the scan stops, any previous connection is disconnected and
     * replaced, and this activity becomes the new connection's callback.
     */
    @Override
    public void onDeviceFound(BluetoothDevice device, int rssi,
                              byte[] scanRecord) {
        if (!TextUtils.isEmpty(device.getAddress())
                && device.getAddress().equals(deviceAddress.toUpperCase())) {

            if (progressDialog2 != null && progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }
            ToastUtil.showText("正在连接设备中..");
            MyApp.getInstance().locationHelper.stopScan();
            MyApp.getInstance().locationHelper.device = device;
            if (MyApp.getInstance().locationHelper.connection != null) {
                MyApp.getInstance().locationHelper.connection.disconnect();
            }
            MyApp.getInstance().locationHelper.connection = new BleConnection(
                    getApplicationContext(), device);
            MyApp.getInstance().locationHelper.connection.setCallback(this);
        }
    }

    /**
     * A scan that ends with no device stored on the helper shows a not-found message; a device
     * kept from an earlier match still counts as found.
     */
    @Override
    public void onScanFinished() {
        progressDialog2.dismiss();

        if (MyApp.getInstance().locationHelper.device == null) {
            ToastUtil.showText("未搜索到设备");
        }
    }

    /**
     * When not connected, it checks that Bluetooth is enabled, registers this activity for found
     * devices and scans with no UUID filter. When connected, it shows or hides the command panel
     * instead.
     */
    private void toggleBluetooth() {
        if (!connected) {
            // scan device
            if (MyApp.getInstance().locationHelper.isBluetoothEnabled((Activity) this)) {

                MyApp.getInstance().locationHelper.setDeviceListener((LocationHelper.DeviceListener) this);
                MyApp.getInstance().locationHelper.scanDevices((UUID[]) null);

            } else {
                ToastUtil.showText("蓝牙未开启");
            }
        } else {

            if (layoutBle.getVisibility() == View.GONE) {
                layoutBle.setVisibility(View.VISIBLE);
            } else {
                layoutBle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the intent's action is examined. The connected event leaves the flag unchanged, so a
     * device counts as connected only once its services are discovered.
     */
    @Override
    public void onGattBroadcast(Context context, Intent intent, String broadcastAction,
                                String deviceAddress) {
        final String action = intent.getAction();
        if ("com.rfstar.kevin.service.ACTION_GATT_CONNECTED".equals(action)) {
        } else if ("com.rfstar.kevin.service.ACTION_GATT_DISCONNECTED".equals(action)) {

            connected = false;
        } else if ("com.rfstar.kevin.service.ACTION_GATT_SERVICES_DISCOVERED"
                .equals(action)) {
            connected = true;
            ToastUtil.showText("蓝牙已连接");
        }
    }

}
