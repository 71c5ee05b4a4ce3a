/*
 * Robolectric tests cover the home screen's jobs. Each test starts the app with launch() or
 * loggedIn() and then checks what follows: the activity the app asks for, the dialog or toast it
 * shows, or what the server state and the Bluetooth shadows record. The asked() helper takes
 * intents off the application's queue of started activities and skips permission requests. Each
 * call therefore sees only the intents started since the last one. The update test changes the
 * shared server seed and restores it in a finally block.
 */
package com.rennedex.jingkaicar.home;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.acyev.cs.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.CityInfo;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.AboutUsActivity;
import com.rennedex.jingkaicar.ui.activity.AgreementActivity;
import com.rennedex.jingkaicar.ui.activity.CityListActivity;
import com.rennedex.jingkaicar.ui.activity.FenShiActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.MyActivity;
import com.rennedex.jingkaicar.ui.activity.SettingsActivity;
import com.rennedex.jingkaicar.ui.activity.TestActivity;
import com.rennedex.jingkaicar.ui.electric.ElectricStationActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's jobs, from the app's start: menu, update check, ads, shortcuts, Bluetooth doors, location, settings. */
public class HomeJobsTest extends AppTestBase {

    /**
     * The car box's address is saved in the "device" preferences for the BLE menu, and the same
     * value is used to get the remote device.
     */
    private static final String CAR_BOX = "AA:BB:CC:DD:EE:01";

    private static MainActivity start() {
        launch();
        return next(MainActivity.class);
    }

    /** The next activity the app asks for (not the system's permission question), not started. */
    private static Intent asked() {
        Intent[] asked = new Intent[1];
        waitUntil("an activity to be asked for", () -> (asked[0] = shadowOf(MyApp.getInstance()).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(asked[0].getAction()));
        return asked[0];
    }

    /**
     * The toolbar's home icon has no id but is an ImageButton child, so every ImageButton child
     * gets clicked.
     */
    private static void clickToolbarHome(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.layout_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void homeIconOpensLoginWhenLoggedOut() {
        clickToolbarHome(start());
        assertEquals(LoginActivity.class.getName(), asked().getComponent().getClassName());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Raising the served version above the app's 1.0 makes the check offer an update. The
        // finally block resets it so later tests see 1.0 again.
        JsonObject version = server.state.seed.getAsJsonObject("version");
        version.addProperty("version", "1.1");
        try {
            // Lets the test bind the downloader's separate-process service.
            bindable(FileDownloadService.SeparateProcessService.class);
            // the phone's storage stays where the app first found it (each test gets a new one otherwise)
            ShadowEnvironment.setExternalStorageDirectory(new File(MainActivity.externalStoragePath).toPath());
            start();
            // The update dialog appears only after the asynchronous version check answers.
            waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(visibleText(dialog.getWindow().getDecorView()).contains("发现新版本"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // the downloader hands its progress to the screen at short intervals: let the clock run
            waitUntil("the download", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // The download counts as done when both the update dialog and the latest dialog
                // shown after it are closed.
                return !dialog.isShowing() && !ShadowDialog.getLatestDialog().isShowing();
            });
            Intent install = asked();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The package is handed over through the app's content provider authority, not a file
            // path.
            assertEquals("com.acyev.cs.provider", install.getData().getAuthority());
            // The file name is the new version plus a fixed suffix. Opening it as a zip proves a
            // whole archive arrived, and the test checks it holds a "version" entry.
            File apk = new File(MainActivity.externalStoragePath + "/apk_cache/1.1anjitemp.apk");
            try (ZipFile zip = new ZipFile(apk)) {
                assertTrue(zip.getEntry("version") != null);
            }
        } finally {
            version.addProperty("version", "1.0");
        }
    }

    @Test
    public void adBannerShowsTheCompanysShownAdsAndTheSameVersionNoDialog() throws Exception {
        MainActivity main = start();
        ViewGroup banner = main.findViewById(R.id.convenientBanner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The banner holds two pages, and the second-listed picture comes first.
        waitUntil("the ads", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        showsPicture((ImageView) pager.getChildAt(0), "ad/a2.png");
        showsPicture((ImageView) pager.getChildAt(1), "ad/a1.png");
        // At the same version no update dialog shows; the latest dialog is null if none was ever
        // made.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void shortcutsOpenTheirSectionsForAnOfficialUser() {
        // This number is an official member, so the check must finish before the official shortcut
        // is clicked.
        MainActivity main = loggedIn("13900000001");
        waitUntil("the official check", () -> AccountSession.getInstance().submitted);
        // Parallel arrays: button i must ask for section i. asked() uses up each intent, so each
        // pass sees only the new one.
        int[] buttons = {R.id.btn_gw, R.id.btn_fs, R.id.btn_longrent, R.id.btn_bd};
        Class<?>[] sections = {OfficialCarActivity.class, FenShiActivity.class, LongRentActivity.class, ElectricStationActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertEquals(sections[i].getName(), asked().getComponent().getClassName());
        }
        // The hotline button opens the dialer with the number from the string resources; it does
        // not place the call.
        click(main, R.id.btn_jy);
        Intent dial = asked();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.phone_num), dial.getDataString());
    }

    @Test
    public void officialShortcutRefusesAUserWhoIsNotOfficial() {
        MainActivity main = loggedIn("13800000001");
        click(main, R.id.btn_gw);
        assertEquals("该账户不是公务用户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortcutsSendALoggedOutUserToLogin() {
        click(start(), R.id.btn_fs);
        assertEquals(LoginActivity.class.getName(), asked().getComponent().getClassName());
    }

    @Test
    public void bleMenuFindsTheCarBoxConnectsAndWritesTheOpenBytes() {
        // Granting the scan and connect permissions and enabling the adapter lets the menu start a
        // scan.
        shadowOf(MyApp.getInstance()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        MyApp.getInstance().getSharedPreferences("device", Context.MODE_PRIVATE).edit().putString("deviceAddress", CAR_BOX).commit();
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.btn_ble);
        // the car box comes into range, and answers the connection with its door service
        BluetoothDevice box = adapter.getRemoteDevice(CAR_BOX);
        // The device is delivered to every registered scan callback, as a real scan would report
        // it.
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(box, -60, new byte[0]);
        }
        waitUntil("a connection to the box", () -> !shadowOf(box).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(box).getBluetoothGatts().get(0);
        // The service and characteristic must be discoverable before the connection change,
        // because the app writes its open bytes to this characteristic.
        BluetoothGattService doors = new BluetoothGattService(java.util.UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        doors.addCharacteristic(new BluetoothGattCharacteristic(java.util.UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(doors);
        shadowOf(box).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // After the connection toast, a second menu click shows the BLE panel instead of scanning
        // again.
        sawToast("蓝牙已连接");
        shadowOf(main).clickMenuItem(R.id.btn_ble);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_ble).getVisibility());
        click(main, R.id.btn_open_bt);
        assertEquals("00000000000000000000000000000000XXXX", new String(shadowOf(gatt).getLatestWrittenBytes()));
    }

    @Test
    public void bleMenuWithBluetoothOffSaysSo() {
        // With the adapter off, the menu only shows a toast.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MyApp.getInstance().getSharedPreferences("device", Context.MODE_PRIVATE).edit().putString("deviceAddress", CAR_BOX).commit();
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.btn_ble);
        assertEquals("蓝牙未开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainTakesOneFixFromTheLocationService() {
        // standAt sets the location the service reports; after start, MyApp.location holds that
        // fix, checked with a 1e-9 tolerance.
        standAt(39.7402, 116.3490);
        start();
        waitUntil("a location fix", () -> MyApp.getInstance().location != null);
        assertEquals(39.7402, MyApp.getInstance().location.getLatitude(), 1e-9);
    }

    @Test
    public void homeIconOfALoggedInUserLeadsToSettingsAboutUsTheAgreementAndTheCityList() {
        clickToolbarHome(loggedIn("13800000001"));
        click(next(MyActivity.class), R.id.layout_setting);
        SettingsActivity settings = next(SettingsActivity.class);
        click(settings, R.id.id_btn_about_us);
        AboutUsActivity about = next(AboutUsActivity.class);
        // The version shown matches the seed's 1.0.
        assertEquals("当前版本：1.0", textOf(about, R.id.id_tv_version));
        click(about, R.id.id_tv_right);
        AgreementActivity agreement = next(AgreementActivity.class);
        assertEquals("http://app.rental.example/agreement/index.html",
                shadowOf((WebView) agreement.findViewById(R.id.wv_agreement)).getLastLoadedUrl());

        // The settings screen is still open, so the test returns to it for the test screen.
        click(settings, R.id.id_btn_test);
        TestActivity test = next(TestActivity.class);
        click(test, R.id.id_btn_city_list);
        // The city list is requested for a result. The test reuses that intent and adds the cities
        // the caller would pass under KEY_DATA.
        Intent asked = shadowOf(test).getNextStartedActivityForResult().intent;
        // the caller hands over the company's cities as the server lists them
        ArrayList<CityInfo> cities = new ArrayList<>();
        // The server's city JSON is turned into CityInfo with Gson, as the caller's data would be.
        for (JsonElement e : server.state.list("cities")) {
            cities.add(new Gson().fromJson(e, CityInfo.class));
        }
        CityListActivity list = Robolectric.buildActivity(CityListActivity.class, asked.putParcelableArrayListExtra("KEY_DATA", cities)).setup().get();
        ListView listView = list.findViewById(R.id.id_list_city);
        assertEquals("保定市", ((TextView) listView.getAdapter().getView(1, null, listView)).getText().toString());
        // no city under "C": the index falls back to the "B" cities
        assertEquals(0, ((SectionIndexer) listView.getAdapter()).getPositionForSection('C' - 'A'));
        // Clicking row 1 sets KEY_POSITION to 1 in the result and finishes the list.
        listView.performItemClick(null, 1, 1);
        assertEquals(1, shadowOf(list).getResultIntent().getIntExtra("KEY_POSITION", -1));
        assertTrue(list.isFinishing());
    }
}
