/*
 * Connects PasswordModifyActivity to its inflated layout. The constructor looks up the toolbar and
 * the three password fields by id, casts them, writes them into the activity's package-visible
 * fields and routes clicks on the confirm button to onConfirm. unbind reverses every step and
 * works once; after it target is null, so a second call throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class PasswordModifyActivity_ViewBinding<T extends PasswordModifyActivity> implements Unbinder {
    protected T target;

    private View viewConfirm;

    public PasswordModifyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is absent from source or has another type; the
        // quoted text names the member in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvPasswordOld = Utils.findRequiredViewAsType(source, R.id.id_tv_password_old, "field 'mTvPasswordOld'", TextView.class);
        target.mTvPasswordNew = Utils.findRequiredViewAsType(source, R.id.id_tv_password_new, "field 'mTvPasswordNew'", TextView.class);
        target.mTvPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.id_tv_password_confirm, "field 'mTvPasswordConfirm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_btn_confirm, "method 'onConfirm'");
        viewConfirm = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mTvPasswordOld = null;
        target.mTvPasswordNew = null;
        target.mTvPasswordConfirm = null;

        // The listener captures target, so it is detached as well as the fields being nulled,
        // leaving no reference from the button back to the activity.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;

        this.target = null;
    }
}
