package com.rennedex.jingkaicar;

import android.app.Activity;

import com.rennedex.jingkaicar.ui.activity.MainActivity;

import org.junit.Test;

/**
 * The app's start, for a person to watch (README: the start command): the stand-in server is started, the app is
 * launched through its launcher intent, and each screen it reaches is printed with its visible text.
 */
public class AppStart extends AppTestBase {

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        System.out.print(visibleText(screen.getWindow().getDecorView()));
    }

    @Test
    public void start() {
        System.out.println("stand-in rental server at " + server.baseUrl());
        print(launch());
        print(next(MainActivity.class));
    }
}
