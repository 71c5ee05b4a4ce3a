package com.rennedex.jingkaicar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The radio group of the long-rent map (rent a car now / reserve a model); callers read the
 * checked button through RadioGroup's getCheckedRadioButtonId.
 */
public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
