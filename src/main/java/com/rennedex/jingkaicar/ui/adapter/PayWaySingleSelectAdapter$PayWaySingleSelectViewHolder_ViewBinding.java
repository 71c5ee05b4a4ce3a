/*
 * Binds the check, name and logo views of a payment-method row to PayWaySingleSelectViewHolder,
 * and routes taps on the id_ly_pay_way container to the holder's onSelected. The tapped view is
 * kept in payWayView so that unbind can remove its listener as well as clear the fields.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class PayWaySingleSelectAdapter$PayWaySingleSelectViewHolder_ViewBinding<T extends PayWaySingleSelectAdapter.PayWaySingleSelectViewHolder> implements Unbinder {
  protected T target;

  private View payWayView;

  public PayWaySingleSelectAdapter$PayWaySingleSelectViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.id_iv_check, "field 'mIvCheck'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.id_iv_logo, "field 'mIvLogo'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.id_ly_pay_way, "method 'onSelected'");
    payWayView = view;
    // ButterKnife's debouncing listener ignores further clicks until a runnable posted after the
    // handled click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelected();
      }
    });
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mIvCheck = null;
    target.mIvLogo = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // holder through the anonymous listener.
    payWayView.setOnClickListener(null);
    payWayView = null;

    this.target = null;
  }
}
