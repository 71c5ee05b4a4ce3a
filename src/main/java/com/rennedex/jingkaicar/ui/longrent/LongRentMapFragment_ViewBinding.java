/*
 * Connects the fragment's annotated fields and click methods to the inflated layout. The
 * constructor finds each required view by id and assigns it, then routes the confirm and locate
 * buttons to onViewClicked and getLocation through debouncing listeners. unbind reverses all of it
 * and works only once.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.baidu.mapapi.map.MapView;
import com.rennedex.jingkaicar.widget.MyRadioGroup;

public class LongRentMapFragment_ViewBinding<T extends LongRentMapFragment> implements Unbinder {
  protected T target;

  private View viewBtnConfirm;

  private View viewBtnGetLocation;

  public LongRentMapFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is missing or has the wrong type, so the layout must
    // contain each of these ids.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.tvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", MyRadioGroup.class);
    target.layoutCarInfo = Utils.findRequiredViewAsType(source, R.id.layout_car_info, "field 'layoutCarInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener drops a click that follows right after another, so a double tap runs
    // the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_location, "method 'getLocation'");
    viewBtnGetLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLocation();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.tvDotName = null;
    target.rgGroup = null;
    target.layoutCarInfo = null;
    target.btnConfirm = null;

    // The button views are kept so that their listeners can be cleared, which releases the
    // fragment held by those listeners.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnGetLocation.setOnClickListener(null);
    viewBtnGetLocation = null;

    this.target = null;
  }
}
