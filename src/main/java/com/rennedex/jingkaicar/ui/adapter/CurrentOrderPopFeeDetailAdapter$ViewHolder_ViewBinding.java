/*
 * Connects a fee-detail row holder to its three text views. The constructor finds each view by id
 * in the row and stores it in the holder's field. unbind clears those fields and the stored
 * holder, so the row's views are no longer held through it.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CurrentOrderPopFeeDetailAdapter$ViewHolder_ViewBinding<T extends CurrentOrderPopFeeDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CurrentOrderPopFeeDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that isn't a TextView, makes this lookup throw; the quoted text
    // names the field in that error.
    target.tvCurrentFeeTimeFeeText = Utils.findRequiredViewAsType(source, R.id.tv_current_fee_time_fee_text, "field 'tvCurrentFeeTimeFeeText'", TextView.class);
    target.tvCurrentFeeTimeFee = Utils.findRequiredViewAsType(source, R.id.tv_current_fee_time_fee, "field 'tvCurrentFeeTimeFee'", TextView.class);
    target.tvCurrentFeeTimeFeeMoney = Utils.findRequiredViewAsType(source, R.id.tv_current_fee_time_fee_money, "field 'tvCurrentFeeTimeFeeMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCurrentFeeTimeFeeText = null;
    target.tvCurrentFeeTimeFee = null;
    target.tvCurrentFeeTimeFeeMoney = null;

    this.target = null;
  }
}
