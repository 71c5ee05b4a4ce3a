/*
 * Connects an invoice-list row holder to its eight views, seven text views and one check icon. The
 * constructor finds each view by id in the row and stores it in the holder. unbind nulls every
 * field and the stored holder.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class FaPiaoListAdapter$ViewHolder_ViewBinding<T extends FaPiaoListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FaPiaoListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted text names the field in that error.
    target.idTvOrderId = Utils.findRequiredViewAsType(source, R.id.id_tv_order_id, "field 'idTvOrderId'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.id_tv_state, "field 'mTvState'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvGetCarTime = Utils.findRequiredViewAsType(source, R.id.id_tv_get_car_time, "field 'mTvGetCarTime'", TextView.class);
    target.mTvBackCarTime = Utils.findRequiredViewAsType(source, R.id.id_tv_back_car_time, "field 'mTvBackCarTime'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.id_iv_check, "field 'mIvCheck'", ImageView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one made after the bindings were cleared, fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idTvOrderId = null;
    target.mTvState = null;
    target.mTvMoney = null;
    target.mTvName = null;
    target.mTvGetCarTime = null;
    target.mTvBackCarTime = null;
    target.mIvCheck = null;
    target.tvKm = null;

    this.target = null;
  }
}
