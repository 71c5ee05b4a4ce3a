/*
 * Binds ChangingInfoFragment's annotated fields to views in an inflated layout, routes clicks on
 * the stop button to onShutDown, and undoes both in unbind. The constructor looks up each id in
 * source and casts the view to the field's type. unbind nulls every field and removes the click
 * listener, and it may run only once per binding.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ChangingInfoFragment_ViewBinding<T extends ChangingInfoFragment> implements Unbinder {
  protected T target;

  private View btnDuandianView;

  public ChangingInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.tvSoc = Utils.findRequiredViewAsType(source, R.id.tv_soc, "field 'tvSoc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvSocPrice = Utils.findRequiredViewAsType(source, R.id.tv_soc_price, "field 'tvSocPrice'", TextView.class);
    target.idTvServiceFee = Utils.findRequiredViewAsType(source, R.id.id_tv_serviceFee, "field 'idTvServiceFee'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSocNum = Utils.findRequiredViewAsType(source, R.id.tv_soc_num, "field 'tvSocNum'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The button is fetched as a plain View first, so the same instance fills btnDuandian and is
    // kept for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_duandian, "field 'btnDuandian' and method 'onShutDown'");
    target.btnDuandian = Utils.castView(view, R.id.btn_duandian, "field 'btnDuandian'", Button.class);
    btnDuandianView = view;
    // DebouncingOnClickListener ignores a click that closely follows one it has just handled, so a
    // quick double tap calls onShutDown once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShutDown();
      }
    });
    target.llChargingType = Utils.findRequiredViewAsType(source, R.id.ll_charging_type, "field 'llChargingType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSoc = null;
    target.tvPrice = null;
    target.tvKm = null;
    target.tvSocPrice = null;
    target.idTvServiceFee = null;
    target.tvTime = null;
    target.tvSocNum = null;
    target.tvIdNo = null;
    target.tvType = null;
    target.btnDuandian = null;
    target.llChargingType = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it
    // captured through the final target parameter.
    btnDuandianView.setOnClickListener(null);
    btnDuandianView = null;
  }
}
