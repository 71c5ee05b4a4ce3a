/*
 * Wires an order-list row's views into the fields of OfficalOderListAdapter.ViewHolder and later
 * detaches them. The constructor looks up each view in the row by resource id and assigns it to
 * the matching holder field. unbind then nulls those fields and the stored target. Each binding
 * can be unbound once, because unbind clears target and refuses a second call.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OfficalOderListAdapter$ViewHolder_ViewBinding<T extends OfficalOderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OfficalOderListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the quoted field if source lacks the id or holds a
    // view of another type, so the row layout must contain all eight ids.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.id_img, "field 'mIv'", ImageView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.id_tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvType'", TextView.class);
    target.mTvBeginTimeStr = Utils.findRequiredViewAsType(source, R.id.id_tv_beginTimeStr, "field 'mTvBeginTimeStr'", TextView.class);
    target.mTvBackTimeStr = Utils.findRequiredViewAsType(source, R.id.id_tv_backTimeStr, "field 'mTvBackTimeStr'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.id_tv_state, "field 'mTvState'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTvOrderId = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvBeginTimeStr = null;
    target.mTvBackTimeStr = null;
    target.mTvMoney = null;
    target.mTvState = null;

    this.target = null;
  }
}
