// Stand-in for the Android-PickerView OptionsPickerView (called com.bigkoo.a.a in the first commit): a
// picker dialog. The app only asks whether one is showing and closes it (it never makes one), so only
// those two calls are here, on the dialog the picker is shown in.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;

public class OptionsPickerView {
    private final Dialog dialog;

    public OptionsPickerView(Context context) {
        dialog = new Dialog(context);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
