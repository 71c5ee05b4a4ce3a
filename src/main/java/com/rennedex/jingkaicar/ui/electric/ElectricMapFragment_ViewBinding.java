/*
 * Looks up the map view, the location button, the info text, the guide button and the info layout
 * in an ElectricMapFragment's view tree and stores each in the fragment's field; a missing view or
 * one of another type makes the lookup throw. Clicks on the two buttons are forwarded to
 * getLocation and onViewClicked. unbind later clears the fields and listeners, so it must run
 * once, after the constructor.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.baidu.mapapi.map.TextureMapView;

public class ElectricMapFragment_ViewBinding<T extends ElectricMapFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own btnGetLocation field is
   * cleared separately.
   */
  private View btnGetLocationView;

  private View btnGuideView;

  public ElectricMapFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_location, "field 'btnGetLocation' and method 'getLocation'");
    target.btnGetLocation = Utils.castView(view, R.id.btn_get_location, "field 'btnGetLocation'", ImageButton.class);
    btnGetLocationView = view;
    // The debouncing listener drops rapid repeat clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLocation();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_guide, "field 'btnGuide' and method 'onViewClicked'");
    target.btnGuide = Utils.castView(view, R.id.btn_guide, "field 'btnGuide'", Button.class);
    btnGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.btnGetLocation = null;
    target.tvInfo = null;
    target.btnGuide = null;
    target.layoutInfo = null;

    // Listeners are removed from the kept views so they no longer hold a reference to the
    // fragment.
    btnGetLocationView.setOnClickListener(null);
    btnGetLocationView = null;
    btnGuideView.setOnClickListener(null);
    btnGuideView = null;

    this.target = null;
  }
}
