/*
 * Binds BackPaySuccessActivity's toolbar, price, model, plate and detail views by id. The detail
 * text view is both a field and the click target for onViewClicked. unbind clears every field,
 * removes the listener, drops the view and throws if called again.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class BackPaySuccessActivity_ViewBinding<T extends BackPaySuccessActivity> implements Unbinder {
  protected T target;

  private View detailView;

  public BackPaySuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    // The detail view is looked up once as a plain View and then cast to TextView for the field,
    // so the same instance carries both the field and the listener.
    detailView = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(detailView, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // Rapid repeat taps are filtered, so one tap opens one detail screen.
    detailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.tvPrice = null;
    target.tvCarModel = null;
    target.tvCarNo = null;
    target.tvDetail = null;

    detailView.setOnClickListener(null);
    detailView = null;

    this.target = null;
  }
}
