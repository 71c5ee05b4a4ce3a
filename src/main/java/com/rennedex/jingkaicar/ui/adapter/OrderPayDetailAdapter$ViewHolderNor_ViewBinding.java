/*
 * Binds the name, price and arrow text views of a pay-detail row to
 * OrderPayDetailAdapter.ViewHolderNor, and unbind clears them again. The same holder type serves
 * both fee rows and the coupon row, so that layout must carry all three ids. A second unbind call
 * throws.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OrderPayDetailAdapter$ViewHolderNor_ViewBinding<T extends OrderPayDetailAdapter.ViewHolderNor> implements Unbinder {
  protected T target;

  public OrderPayDetailAdapter$ViewHolderNor_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.id_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvArrow = Utils.findRequiredViewAsType(source, R.id.id_tv_arrow, "field 'mTvArrow'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvArrow = null;

    this.target = null;
  }
}
