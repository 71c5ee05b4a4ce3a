/*
 * Binds DotListActivity's views by ID and wires the use-map bar's click to onViewClicked. unbind
 * reverses each of these steps.
 */
package com.rennedex.jingkaicar.ui.dotlist;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class DotListActivity_ViewBinding<T extends DotListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View storeListUseMapView;

    public DotListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the ID is missing from the layout or has the wrong type, and the
        // message names the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.store_list_use_map_rela, "field 'storeListUseMapRela' and method 'onViewClicked'");
        target.storeListUseMapRela = Utils.castView(view, R.id.store_list_use_map_rela, "field 'storeListUseMapRela'", RelativeLayout.class);
        storeListUseMapView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly, so a fast double tap
        // runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast here, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mTvEmpty = null;
        target.mRecycler = null;
        target.storeListUseMapRela = null;

        storeListUseMapView.setOnClickListener(null);
        storeListUseMapView = null;

        this.target = null;
    }
}
