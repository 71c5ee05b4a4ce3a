/*
 * Butter Knife binding for OrderDetailActivity: the constructor assigns every annotated TextView,
 * the toolbar and the pay button by id and routes the button's clicks to onViewClicked, and unbind
 * clears all of it once.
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

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener from the pay button.
   */
  private View goPayView;

  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
    target.idBeginTime = Utils.findRequiredViewAsType(source, R.id.id_begin_time, "field 'idBeginTime'", TextView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    // The button is looked up once as a View and then cast to Button, so the same view fills the
    // btnGoPay field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'btnGoPay' and method 'onViewClicked'");
    target.btnGoPay = Utils.castView(view, R.id.btn_go_pay, "field 'btnGoPay'", Button.class);
    goPayView = view;
    // Debounced so that a quick second tap does not call onViewClicked again right after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the fields, then the listener, then target; calling it again throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.tvCarModel = null;
    target.tvCarNo = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderType = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvDotName = null;
    target.idBeginTime = null;
    target.tvBackTime = null;
    target.tvKm = null;
    target.btnGoPay = null;

    goPayView.setOnClickListener(null);
    goPayView = null;

    this.target = null;
  }
}
