/*
 * Wires WatlletListActivity's views from an inflated layout. The constructor looks up each id in
 * source, stores the typed view in the activity's field, and routes clicks on both rows to
 * target.onViewClicked through ButterKnife's DebouncingOnClickListener. unbind undoes this: it
 * nulls the activity's fields, detaches the two click listeners, and drops target, so a second
 * call throws.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class WatlletListActivity_ViewBinding<T extends WatlletListActivity> implements Unbinder {
    protected T target;

    /**
     * Raw references to the two clickable rows are kept here so unbind can still remove their
     * listeners after the activity's own fields have been cleared.
     */
    private View lyaoutFenshiView;
    private View lyaoutOfficialView;

    public WatlletListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
        // The view is fetched untyped first because the same view is both stored in the field and
        // given the click listener; findRequiredView fails with the quoted description when the id
        // is missing from source.
        view = Utils.findRequiredView(source, R.id.lyaout_fenshi, "field 'lyaoutFenshi' and method 'onViewClicked'");
        target.lyaoutFenshi = Utils.castView(view, R.id.lyaout_fenshi, "field 'lyaoutFenshi'", RelativeLayout.class);
        lyaoutFenshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lyaout_official, "field 'lyaoutOfficial' and method 'onViewClicked'");
        target.lyaoutOfficial = Utils.castView(view, R.id.lyaout_official, "field 'lyaoutOfficial'", RelativeLayout.class);
        lyaoutOfficialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutToolbar = null;
        target.lyaoutFenshi = null;
        target.lyaoutOfficial = null;

        lyaoutFenshiView.setOnClickListener(null);
        lyaoutFenshiView = null;
        lyaoutOfficialView.setOnClickListener(null);
        lyaoutOfficialView = null;

        this.target = null;
    }
}
