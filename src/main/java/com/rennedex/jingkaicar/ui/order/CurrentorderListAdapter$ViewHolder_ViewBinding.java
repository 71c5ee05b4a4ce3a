/*
 * Connects a list row's views to a CurrentorderListAdapter.ViewHolder. The constructor looks up
 * six views by id in the inflated row and stores them in the holder's fields, and unbind clears
 * those fields again. Utils.findRequiredViewAsType throws with a message naming the field if an id
 * is missing or has the wrong type.
 */
package com.rennedex.jingkaicar.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CurrentorderListAdapter$ViewHolder_ViewBinding<T extends CurrentorderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CurrentorderListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.ivStatus = null;
    target.tvOrderTime = null;
    target.tvTime = null;
    target.tvKm = null;
    target.tvPrice = null;

    this.target = null;
  }
}
