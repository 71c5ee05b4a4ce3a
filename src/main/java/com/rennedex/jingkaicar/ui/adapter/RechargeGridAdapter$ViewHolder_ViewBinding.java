/*
 * Binds the recharge grid cell's type label to the holder's mType field and clears it again on
 * unbind. findRequiredViewAsType throws if the id is missing or is not a TextView, and a second
 * unbind throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class RechargeGridAdapter$ViewHolder_ViewBinding<T extends RechargeGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RechargeGridAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mType = Utils.findRequiredViewAsType(source, R.id.id_tv_type, "field 'mType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mType = null;

    this.target = null;
  }
}
