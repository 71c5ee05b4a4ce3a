/*
 * Looks up each view of the order-detail screen inside a source view and stores it in the matching
 * field of the target activity, and sends clicks on the pay button to the target's onViewClicked.
 * The constructor does all the binding at once. unbind undoes it by nulling every field, removing
 * the pay button's listener and dropping the target. Only the first unbind call succeeds: a second
 * one finds the target already null and throws.
 */
package com.rennedex.jingkaicar.ui.offical;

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

public class OfficialOrderDetailActivity_ViewBinding<T extends OfficialOrderDetailActivity> implements Unbinder {
  /**
   * Held until unbind clears it, so null here marks a binding that has already been released.
   */
  protected T target;

  /**
   * Kept apart from target.btnGoPay so unbind can still remove the listener after it has nulled
   * the target's fields.
   */
  private View goPayView;

  public OfficialOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // a different type, so the layout must contain every id bound here.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.orderInfo1 = Utils.findRequiredViewAsType(source, R.id.order_info1, "field 'orderInfo1'", LinearLayout.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.tvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
    target.idBeginTime = Utils.findRequiredViewAsType(source, R.id.id_begin_time, "field 'idBeginTime'", TextView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.orderInfo2 = Utils.findRequiredViewAsType(source, R.id.order_info2, "field 'orderInfo2'", LinearLayout.class);
    // Looked up as a plain View first, so the same reference fills the typed field and also
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'btnGoPay' and method 'onViewClicked'");
    target.btnGoPay = Utils.castView(view, R.id.btn_go_pay, "field 'btnGoPay'", Button.class);
    goPayView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a rapid double tap reaches onViewClicked once.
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
    // Stops a second unbind from clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.ivLine1 = null;
    target.tvCarModel = null;
    target.tvCarNo = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderType = null;
    target.tvOrderTime = null;
    target.orderInfo1 = null;
    target.ivLine2 = null;
    target.tvDotName = null;
    target.idBeginTime = null;
    target.tvBackTime = null;
    target.tvKm = null;
    target.orderInfo2 = null;
    target.btnGoPay = null;

    // Removing the listener releases the anonymous listener, which captures target.
    goPayView.setOnClickListener(null);
    goPayView = null;

    this.target = null;
  }
}
