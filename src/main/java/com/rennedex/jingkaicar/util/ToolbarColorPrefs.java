/*
 * Keeps one string in the app's private "toolbar" preferences under the key "color": the two
 * setters write "green" or "black" through apply, which saves in the background, and the getter
 * reads it back, giving "green" until something is saved.
 */
package com.rennedex.jingkaicar.util;

import android.content.Context;

import com.rennedex.jingkaicar.common.MyApp;

/**
 * Remembers the toolbar colour the home screen last chose: "green" or "black".
 */
public class ToolbarColorPrefs {

    private static final String PREFS = "toolbar";
    private static final String KEY = "color";

    public static String getToolbarColor() {
        return MyApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "green");
    }

    public static void setToolbarGreen() {
        save("green");
    }

    public static void setToolbarBlack() {
        save("black");
    }

    private static void save(String color) {
        MyApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, color).apply();
    }
}
