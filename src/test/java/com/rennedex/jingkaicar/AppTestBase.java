package com.rennedex.jingkaicar;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.acyev.cs.R;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.ScranCarActivity;
import com.rennedex.jingkaicar.ui.activity.SplashActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.stub.RentalServer;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import butterknife.internal.DebouncingOnClickListener;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in rental server once (the app's base URL points at it) and drives the app as a person would:
 * from the launcher intent, through the activities it starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static RentalServer server;
    private static int users;
    /** The phone number of this test's own user, once ownUser() has made one. */
    protected String phone;
    private JsonArray cars;
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    /** The app's requests that are out: the work it has handed to RxJava's io threads and they haven't done. */
    private static final Set<Action0> requestsOut = ConcurrentHashMap.newKeySet();

    @BeforeClass
    public static void startServer() throws Exception {
        server = RentalServer.start();
        RxJavaHooks.setOnIOScheduler(CountedScheduler::new);
    }

    /**
     * Each test starts as a fresh install would: nobody logged in, no location fix, nothing paid; the statics the app
     * and its libraries keep between tests (one JVM runs them all) are put back.
     */
    @Before
    public void freshApp() {
        AccountSession.getInstance().logout();
        AccountSession.getInstance().submitted = false;
        // a click's debounce is lifted by a posted runnable, which a test that stopped early never ran
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // the file provider keeps the folders of the first test's app
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        LocationClient.clearFix();
        PayTask.setPaid(false);
        AuthTask.setAuthCode(null);
        requestsOut.clear(); // what the last test's screens left out is not this test's to wait for
        synchronized (server.state) {
            cars = server.state.list("cars").deepCopy();
        }
    }

    /**
     * What a test started ends with it: its screens close as the system closes them (the app stops its polls and drops
     * late answers there), timers of screens it built itself stop, and the cars go back as they stood.
     */
    @After
    public void endTheTestsWork() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.remove(i).pause().stop().destroy();
        }
        Schedulers.reset();
        synchronized (server.state) {
            for (int i = 0; i < cars.size(); i++) {
                server.state.list("cars").set(i, cars.get(i));
            }
        }
    }

    /** A verified user of this test's own, with the test password: orders and wallets are the server's state. */
    protected JsonObject ownUser() {
        phone = String.format("1365000%04d", ++users);
        JsonObject user = new JsonObject();
        user.addProperty("id", "U" + phone);
        user.addProperty("phoneNo", phone);
        user.addProperty("password", "abc12345");
        user.addProperty("state", 3);
        user.addProperty("eventState", 0);
        synchronized (server.state) {
            server.state.users.put(phone, user);
        }
        return user;
    }

    protected static JsonObject user(String phone) {
        synchronized (server.state) {
            return server.state.users.get(phone);
        }
    }

    protected static JsonObject car(String id) {
        synchronized (server.state) {
            for (JsonElement e : server.state.list("cars")) {
                if (e.getAsJsonObject().get("carId").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new AssertionError(id);
    }

    /** The newest order of this test's own user, or null. */
    protected JsonObject lastOrder() {
        JsonObject last = null;
        synchronized (server.state) {
            for (JsonObject order : server.state.orders) {
                if (phone.equals(order.get("phone").getAsString())) {
                    last = order;
                }
            }
        }
        return last;
    }

    /** A request to the server as the app makes it, for this test's own user. */
    protected JsonObject call(String path, String fields) throws Exception {
        String token;
        synchronized (server.state) {
            token = server.state.newToken(phone);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path + ".action").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            String data = "{\"token\":\"" + token + "\"" + fields + "}";
            out.write(("data=" + URLEncoder.encode(data, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
    }

    /** The phone stands here, in 北京市大兴区, and the app's location service finds it when bound. */
    protected static void standAt(double latitude, double longitude) {
        LocationClient.setFix(latitude, longitude, "北京市", "北京市", "大兴区");
        bindable(LocationService.class);
    }

    /** Lets the system run the service when the app binds it. */
    protected static void bindable(Class<? extends Service> service) {
        Intent intent = new Intent(MyApp.getInstance(), service);
        shadowOf(MyApp.getInstance()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(MyApp.getInstance(), service), Robolectric.setupService(service).onBind(intent));
    }

    protected static void installBaiduMap() {
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(MyApp.getInstance().getPackageManager()).installPackage(baiduMap);
    }

    /** The launcher intent of the manifest, as the home screen sends it. */
    protected static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(MyApp.getInstance().getPackageName());
        ResolveInfo launcher = MyApp.getInstance().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("the manifest names no launcher activity", launcher);
        return intent.setClassName(MyApp.getInstance(), launcher.activityInfo.name);
    }

    /** Starts the app as the launcher does: the SplashActivity. */
    protected static SplashActivity launch() {
        Intent intent = launcherIntent();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return show(SplashActivity.class, intent);
    }

    /** Shows the screen and waits, as a person does, for what it asks for as it opens. */
    private static <T extends Activity> T show(Class<T> activityClass, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(activityClass, intent).setup();
        screens.add(screen);
        waitUntil(activityClass.getSimpleName() + " to settle", () -> true);
        return screen.get();
    }

    /**
     * Runs the main looper, letting the server's answers arrive, until the screen has settled (no request out, every
     * answer shown) and the condition holds (10 s at most): a later answer can't then overwrite what was seen.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (requestsOut.isEmpty()) {
                ShadowLooper.idleMainLooper();
                if (requestsOut.isEmpty() && condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.nanoTime() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for the view to show the picture the image host serves at the path (its size and colour), the clock running:
     * Picasso hands its decoded pictures to the main thread in timed batches.
     */
    protected static void showsPicture(ImageView view, String path) throws IOException {
        BufferedImage sent = ImageIO.read(new URL(server.imageUrl() + path));
        waitUntil(path + " to show", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
            if (shadowOf(shown).getCreatedFromBitmap() != null) {
                shown = shadowOf(shown).getCreatedFromBitmap(); // resized: the default graphics mode scales no pixels
            }
            return shown.getWidth() == sent.getWidth() && shown.getHeight() == sent.getHeight()
                    && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == sent.getRGB(sent.getWidth() / 2, sent.getHeight() / 2);
        });
    }

    /** Waits for the app to ask for an activity of the given class, not started. */
    protected static Intent asked(Class<? extends Activity> activityClass) {
        final Intent[] started = new Intent[1];
        waitUntil(activityClass.getSimpleName() + " to be started", () -> {
            Intent intent;
            while ((intent = shadowOf(MyApp.getInstance()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClass.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** Closes the screen as the system does when the person leaves it. */
    protected static void close(Activity activity) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get() == activity) {
                screens.remove(i).pause().stop().destroy();
            }
        }
    }

    /** Waits for the app to start an activity of the given class, and starts it. */
    protected static <T extends Activity> T next(Class<T> activityClass) {
        return show(activityClass, asked(activityClass));
    }

    /** The login screen, as a logged-out person reaches it: the home screen's home icon. */
    protected static LoginActivity openLogin() {
        launch();
        shadowOf(next(MainActivity.class)).clickMenuItem(android.R.id.home);
        return next(LoginActivity.class);
    }

    protected static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_code, password);
        click(login, R.id.btn_login);
    }

    /** Logs in from the start with the test password: back on the home screen. */
    protected static MainActivity loggedIn(String phone) {
        logIn(openLogin(), phone, "abc12345");
        return next(MainActivity.class);
    }

    /** The view of the activity's fragment of that class that is showing (a screen may hold several with the same ids). */
    protected static View in(FragmentActivity activity, Class<? extends Fragment> fragment) {
        View[] view = new View[1];
        waitUntil(fragment.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null && !f.isHidden()) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    protected static BaiduMap map(Activity activity) {
        return ((TextureMapView) activity.findViewById(R.id.mapview)).getMap();
    }

    /** The marker of the dot with that id on the map. */
    protected static Marker marker(BaiduMap map, String dotId) {
        for (Overlay overlay : map.getOverlays()) {
            if (overlay.getExtraInfo() != null && dotId.equals(((BranchDotInfo) overlay.getExtraInfo().getSerializable("info")).getId())) {
                return (Marker) overlay;
            }
        }
        return null;
    }

    /** Taps the screen's scan menu, and the camera sees a code with this text. */
    protected static void scanCode(Activity screen, String code) {
        shadowOf(screen).clickMenuItem(R.id.barcode);
        ScranCarActivity scan = next(ScranCarActivity.class);
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.layout_content)).onScanned(code);
    }

    /** Waits for a toast with the text (a later toast may already have covered it); the next wait looks for a new one. */
    protected static void sawToast(String text) {
        waitUntil("toast " + text, () -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** Waits for a dialog showing the text, and taps its positive button. */
    protected static void confirmDialog(String text) {
        waitUntil("the dialog " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && visibleText(dialog.getWindow().getDecorView()).contains(text);
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view as a person would, once the screen has settled, then lets the main looper run. */
    protected static void click(Activity activity, int id) {
        waitUntil("the screen to settle", () -> true);
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        waitUntil("the screen to settle", () -> true);
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text a person sees on the screen, one visible TextView a line. */
    public static String visibleText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /**
     * The io scheduler, counting the work handed to it as requests out until it is done, or dropped with its worker
     * (a screen that stops asking).
     */
    private static final class CountedScheduler extends Scheduler {
        private final Scheduler io;

        CountedScheduler(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            Worker worker = io.createWorker();
            Set<Action0> own = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return schedule(action, 0, TimeUnit.MILLISECONDS);
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    Action0 counted = new Action0() {
                        @Override
                        public void call() {
                            try {
                                action.call();
                            } finally {
                                own.remove(this);
                                requestsOut.remove(this);
                            }
                        }
                    };
                    own.add(counted);
                    requestsOut.add(counted);
                    return worker.schedule(counted, delay, unit);
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                    requestsOut.removeAll(own);
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }
    }
}
