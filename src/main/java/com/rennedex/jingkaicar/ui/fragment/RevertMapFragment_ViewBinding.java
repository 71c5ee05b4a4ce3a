/*
 * Wires RevertMapFragment to its inflated layout. It assigns the map view and the notice views by
 * resource id and routes clicks on the location and guide buttons to getLocation and
 * onViewClicked. unbind nulls those fields and removes both listeners, and it may run only once
 * per binding.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.baidu.mapapi.map.TextureMapView;

public class RevertMapFragment_ViewBinding<T extends RevertMapFragment> implements Unbinder {
    /**
     * Nulled by unbind, which marks the binding as cleared.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listeners; neither button is stored as a fragment field.
     */
    private View viewGetLocation;
    private View viewGuide;

    public RevertMapFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description if the id is missing from the
        // layout.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", TextureMapView.class);
        target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layout_notice, "field 'layoutNotice'", RelativeLayout.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_get_location, "method 'getLocation'");
        viewGetLocation = view;
        // The debouncing listener ignores a click that follows another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_guide, "method 'onViewClicked'");
        viewGuide = view;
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
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMapView = null;
        target.layoutNotice = null;
        target.tvNotice = null;

        // Removing the listeners drops their references to target.
        viewGetLocation.setOnClickListener(null);
        viewGetLocation = null;
        viewGuide.setOnClickListener(null);
        viewGuide = null;

        this.target = null;
    }
}
