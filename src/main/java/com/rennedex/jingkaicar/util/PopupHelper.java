package com.rennedex.jingkaicar.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {

    /**
     * Shows the popup at the bottom of the activity's window; a touch outside it closes it.
     */
    public static void showPopup(PopupWindow popup, Activity activity, View contentView) {
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
