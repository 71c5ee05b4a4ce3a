/*
 * Drives the app from its launcher start through the splash screen into the main screen against
 * the test server, then checks the company code the splash stored in the private "company"
 * preferences. The second test removes the seeded company, runs the same path, and puts the seed
 * back in a finally block so later tests still find it.
 */
package com.rennedex.jingkaicar;

import android.content.Context;

import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: SplashActivity loads the company code from the server, saves it, and hands on to MainActivity. */
public class StartTest extends AppTestBase {

    /**
     * Reads the stored value directly, so a null result means the splash wrote nothing under
     * "companyCode".
     */
    private static String savedCompanyCode() {
        return MyApp.getInstance().getSharedPreferences("company", Context.MODE_PRIVATE).getString("companyCode", null);
    }

    @Test
    public void splashSavesTheServersCompanyCodeAndOpensMain() {
        launch();
        MainActivity main = next(MainActivity.class);
        assertEquals("JK001", savedCompanyCode());
        assertTrue(visibleText(main.getWindow().getDecorView()).contains(main.getString(com.acyev.cs.R.string.app_name)));
    }

    @Test
    public void withNoCompanyFromTheServerSplashStillOpensMain() {
        JsonObject company = server.state.seed.getAsJsonObject("company");
        server.state.seed.remove("company");
        try {
            launch();
            next(MainActivity.class);
            assertEquals(null, savedCompanyCode());
        } finally {
            server.state.seed.add("company", company);
        }
    }
}
