/*
 * Binds LongRentOrderDetailActivity's layout. Each required view is found by id and cast into the
 * activity's package-visible field, and the go-pay button gets a debounced listener that calls
 * onViewClicked. unbind nulls all thirteen fields, removes that listener and clears target, so
 * calling it a second time throws.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class LongRentOrderDetailActivity_ViewBinding<T extends LongRentOrderDetailActivity> implements Unbinder {
  /**
   * Becomes null after unbind and marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held separately so unbind can still detach the listener after target.btnGoPay has been nulled.
   */
  private View viewBtnGoPay;

  public LongRentOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type throws at bind time, and
    // the quoted field description is used in the message.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
    target.tvDotAddress = Utils.findRequiredViewAsType(source, R.id.tv_dot_address, "field 'tvDotAddress'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.orderInfo1 = Utils.findRequiredViewAsType(source, R.id.order_info1, "field 'orderInfo1'", LinearLayout.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.idTvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_start_time, "field 'idTvStartTime'", TextView.class);
    target.idEndTime = Utils.findRequiredViewAsType(source, R.id.id_end_time, "field 'idEndTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.orderInfo2 = Utils.findRequiredViewAsType(source, R.id.order_info2, "field 'orderInfo2'", LinearLayout.class);
    // Fetched as a plain View and then cast, so a single reference feeds both the field and the
    // click listener.
    viewBtnGoPay = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'btnGoPay' and method 'onViewClicked'");
    target.btnGoPay = Utils.castView(viewBtnGoPay, R.id.btn_go_pay, "field 'btnGoPay'", Button.class);
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    viewBtnGoPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.tvOrderId = null;
    target.tvDotName = null;
    target.tvDotAddress = null;
    target.tvOrderStatus = null;
    target.orderInfo1 = null;
    target.ivLine2 = null;
    target.idTvStartTime = null;
    target.idEndTime = null;
    target.tvPrice = null;
    target.tvPayStatus = null;
    target.orderInfo2 = null;
    target.btnGoPay = null;

    // Removed before the reference is dropped, so the button no longer keeps an anonymous class
    // that captures the activity.
    viewBtnGoPay.setOnClickListener(null);
    viewBtnGoPay = null;

    this.target = null;
  }
}
