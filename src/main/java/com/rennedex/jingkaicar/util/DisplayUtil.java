/*
 * Converts dp to pixels and reads screen and view sizes. dp2px uses the display density of the
 * application held by MyApp, while the screen size methods use the window service of the context
 * passed in.
 */
package com.rennedex.jingkaicar.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.rennedex.jingkaicar.common.MyApp;

public class DisplayUtil {
    public static int dp2px(float dpValue) {
        final float scale = MyApp.getInstance()
                .getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 1.5 gives 15.5, which casts to
        // 15, and 15dp gives 23.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getViewHeight(final View view) {
        // The listener removes itself on the first layout pass and reads nothing.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除onGlobalLayout回调
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // A view not yet laid out reports height 0, so it is measured with no size limit to get
        // the height its content asks for.
        if (view.getHeight() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            return view.getMeasuredHeight();
        }
        return view.getHeight();
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
