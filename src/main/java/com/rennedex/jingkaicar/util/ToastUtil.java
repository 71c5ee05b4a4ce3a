/*
 * Shows centered short toasts from the application context. showText makes a new toast each time,
 * while showUpdatingText reuses the last one, so repeated calls change one toast in place. Both
 * ignore null or empty text.
 */
package com.rennedex.jingkaicar.util;

import android.view.Gravity;
import android.widget.Toast;

import com.rennedex.jingkaicar.common.MyApp;

/**
 * Toast统一管理类
 */

public class ToastUtil {

    public static Toast toast;
    public static int toastCode = 8633170;

    public static void showResText(int resId) {
        showText(MyApp.getInstance().getApplicationContext().getString(resId));
    }

    public static void showText(String text) {
        if (text != null && text.length() > 0) {
            toast = Toast.makeText(MyApp.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showUpdatingText(String text) {
        if (text != null && text.length() > 0) {
            // The field holds whichever toast either method made last.
            if (toast == null) {
                toast = Toast.makeText(MyApp.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
