package com.rennedex.jingkaicar.util;

import android.content.Context;

/**
 * Shown while a door command goes to the car: the message says which door action is running.
 */
public class OpenDoorDialog extends LoadingDialog {

    public OpenDoorDialog(Context context, String message) {
        super(context, message);
    }
}
