/*
 * Binds RegisterNoticeActivity's toolbar and notice text into its fields, and forwards clicks on
 * btn_next and btn_back to onNext and cancelRegister through debouncing listeners. The two button
 * views are held privately so unbind can detach their listeners. unbind then nulls the fields and
 * target, after which a further call throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class RegisterNoticeActivity_ViewBinding<T extends RegisterNoticeActivity> implements Unbinder {
    protected T target;

    private View viewNext;

    private View viewBack;

    public RegisterNoticeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        // The buttons have no field in the activity, so only their click handlers are wired.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'cancelRegister'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelRegister();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutToolbar = null;
        target.tvNotice = null;

        // Detaching removes each listener's captured reference to target.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        this.target = null;
    }
}
