package com.rennedex.jingkaicar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.SplashActivity;
import com.rennedex.stub.RentalServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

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

    @BeforeClass
    public static void startServer() throws Exception {
        server = RentalServer.start();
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
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Runs the main looper, letting the server's answers arrive, until the condition holds (10 s at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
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

    /** Waits for the app to start an activity of the given class, and starts it. */
    protected static <T extends Activity> T next(Class<T> activityClass) {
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
        return Robolectric.buildActivity(activityClass, started[0]).setup().get();
    }

    /** Clicks a view as a person would, then lets the main looper run. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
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
}
