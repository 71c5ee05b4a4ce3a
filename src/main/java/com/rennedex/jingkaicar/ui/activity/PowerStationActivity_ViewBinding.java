/*
 * Binds the single toolbar of PowerStationActivity from its layout in the constructor and clears
 * it in unbind, which throws if called a second time because target is already null by then.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class PowerStationActivity_ViewBinding<T extends PowerStationActivity> implements Unbinder {
    protected T target;

    public PowerStationActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutToolbar = null;

        this.target = null;
    }
}
