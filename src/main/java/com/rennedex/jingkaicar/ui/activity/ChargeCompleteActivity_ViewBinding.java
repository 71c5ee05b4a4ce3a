/*
 * Connects ChargeCompleteActivity to its layout. The constructor finds each view by id, stores it
 * in the matching field and hooks the pay button to onViewClicked. unbind reverses this by
 * clearing the fields and the click listener, and it may run only once per binding.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ChargeCompleteActivity_ViewBinding<T extends ChargeCompleteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same button after the target's field is
   * cleared.
   */
  private View goPayView;

  public ChargeCompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The text names the
    // field for that error message.
    target.idTvOrderId = Utils.findRequiredViewAsType(source, R.id.id_tv_order_id, "field 'idTvOrderId'", TextView.class);
    target.tvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.idTvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_start_time, "field 'idTvStartTime'", TextView.class);
    target.idTvEndTime = Utils.findRequiredViewAsType(source, R.id.id_tv_end_time, "field 'idTvEndTime'", TextView.class);
    target.tvSocNum = Utils.findRequiredViewAsType(source, R.id.tv_soc_num, "field 'tvSocNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'btnGoPay' and method 'onViewClicked'");
    target.btnGoPay = Utils.castView(view, R.id.btn_go_pay, "field 'btnGoPay'", Button.class);
    goPayView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which helps keep a
    // double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idTvOrderId = null;
    target.tvDotName = null;
    target.tvDeviceId = null;
    target.tvOrderStatus = null;
    target.idTvStartTime = null;
    target.idTvEndTime = null;
    target.tvSocNum = null;
    target.tvTime = null;
    target.tvFee = null;
    target.tvPayStatus = null;
    target.btnGoPay = null;
    target.mToolbar = null;

    goPayView.setOnClickListener(null);
    goPayView = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
