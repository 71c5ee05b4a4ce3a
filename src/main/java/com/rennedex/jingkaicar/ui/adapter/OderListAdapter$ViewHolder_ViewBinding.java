/*
 * Connects an order-list row holder to its eight views, one image and seven text views. The
 * constructor finds each view by id in the row and stores it in the holder. unbind nulls all of
 * them and the stored holder.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OderListAdapter$ViewHolder_ViewBinding<T extends OderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OderListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view has another type.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.id_img, "field 'mIv'", ImageView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.id_tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    // The mTvType field is bound to the tv_km view, which the adapter fills with the trip mileage.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvType'", TextView.class);
    target.mTvBeginTimeStr = Utils.findRequiredViewAsType(source, R.id.id_tv_beginTimeStr, "field 'mTvBeginTimeStr'", TextView.class);
    target.mTvBackTimeStr = Utils.findRequiredViewAsType(source, R.id.id_tv_backTimeStr, "field 'mTvBackTimeStr'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.id_tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after it has cleared the holder fails here.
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
