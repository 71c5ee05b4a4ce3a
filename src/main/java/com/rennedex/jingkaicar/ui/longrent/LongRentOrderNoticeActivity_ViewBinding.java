/*
 * Binds LongRentOrderNoticeActivity's layout. Eight views are found by id and cast into the
 * activity's fields. The back, guide and cancel buttons each get a debounced listener that calls
 * the same onClick(View), which branches on the view id. unbind nulls the fields, removes all
 * three listeners and clears target, so a second call throws.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class LongRentOrderNoticeActivity_ViewBinding<T extends LongRentOrderNoticeActivity>
    implements Unbinder {
  protected T target;

  /**
   * The three clickable views are held here so unbind can detach their listeners.
   */
  private View viewBtnBack;

  private View viewBtnCancel;

  private View viewBtnGuide;

  public LongRentOrderNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.idIvCar = Utils.findRequiredViewAsType(source, R.id.id_iv_car, "field 'idIvCar'", ImageView.class);
    // R.id.tv_address feeds tvCarAddress, which the activity fills with the dot's name.
    target.tvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvCarAddress'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    viewBtnBack = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(viewBtnBack, R.id.btn_back, "field 'btnBack'", Button.class);
    // Passes the clicked view through so onClick can tell the three buttons apart by id.
    viewBtnBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    viewBtnGuide = Utils.findRequiredView(source, R.id.btn_guide, "field 'btnGuide' and method 'onClick'");
    target.btnGuide = Utils.castView(viewBtnGuide, R.id.btn_guide, "field 'btnGuide'", Button.class);
    viewBtnGuide.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvTime'", TextView.class);
    // The description names only the method, because the activity declares no field for the cancel
    // button. The view is looked up solely to carry the listener.
    viewBtnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewBtnCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.idIvCar = null;
    target.tvCarAddress = null;
    target.tvCarName = null;
    target.btnBack = null;
    target.btnGuide = null;
    target.tvOrderType = null;
    target.tvTime = null;

    // Each listener is cleared before its reference is dropped, so no button keeps a handler that
    // captures the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnGuide.setOnClickListener(null);
    viewBtnGuide = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;

    this.target = null;
  }
}
