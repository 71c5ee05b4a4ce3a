/*
 * Connects the views of an order-detail row to OrderDetailAdapter.ViewHolder and releases them.
 * The constructor finds six views by id in source and stores them in the holder's fields. unbind
 * sets those fields and the kept target to null.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OrderDetailAdapter$ViewHolder_ViewBinding<T extends OrderDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If the row layout lacks any of these ids, or holds a view of another type under one,
    // construction fails with the quoted field name in the message.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.id_tv_type, "field 'mTvType'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.id_iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.id_tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvSafe = Utils.findRequiredViewAsType(source, R.id.id_tv_safe, "field 'mTvSafe'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.id_tv_total, "field 'mTvTotal'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvType = null;
    target.mIvStatus = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvSafe = null;
    target.mTvTotal = null;

    this.target = null;
  }
}
