/*
 * Binds FeedbackActivity's two text fields and its toolbar from a source view and wires the commit
 * button to commitAdvice; unbind clears all of these. Each lookup fails at once if the id is
 * missing or the view has the wrong type.
 */
package com.rennedex.jingkaicar.ui.feedback;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
    protected T target;

    private View commitButton;

    public FeedbackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvAdvice = Utils.findRequiredViewAsType(source, R.id.id_tv_advice, "field 'mTvAdvice'", EditText.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", EditText.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.id_btn_commit, "method 'commitAdvice'");
        commitButton = view;
        // DebouncingOnClickListener ignores repeated taps in quick succession, so a fast double
        // tap does not run commitAdvice twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitAdvice();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once: target is cleared at the end, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvAdvice = null;
        target.mTvPhone = null;
        target.mToolbar = null;

        commitButton.setOnClickListener(null);
        commitButton = null;

        this.target = null;
    }
}
