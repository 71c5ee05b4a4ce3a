/*
 * Binds RegisterSucessActivity's toolbar and start button, and routes start-button clicks to
 * goToMain through a debouncing listener. The start button is found once as a View and cast to
 * Button for the btnStart field. The same View is kept privately so unbind can remove its
 * listener. unbind also nulls both fields and target, so calling it twice throws
 * IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class RegisterSucessActivity_ViewBinding<T extends RegisterSucessActivity> implements Unbinder {
    protected T target;

    private View viewStart;

    public RegisterSucessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'goToMain'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
        viewStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToMain();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutToolbar = null;
        target.btnStart = null;

        // Removing the listener drops its captured reference to target along with the cleared
        // fields.
        viewStart.setOnClickListener(null);
        viewStart = null;

        this.target = null;
    }
}
