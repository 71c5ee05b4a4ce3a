/*
 * Binds the four text views of the pay-total row to OrderPayDetailAdapter.ViewHolderTotal and
 * clears them again in unbind.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OrderPayDetailAdapter$ViewHolderTotal_ViewBinding<T extends OrderPayDetailAdapter.ViewHolderTotal> implements Unbinder {
  protected T target;

  public OrderPayDetailAdapter$ViewHolderTotal_ViewBinding(T target, View source) {
    this.target = target;

    // Construction fails, naming the quoted field, if the totals layout lacks any of these ids.
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.id_tv_total, "field 'mTvTotal'", TextView.class);
    // mTvSaveLast reads the view whose id is id_tv_save_las; the field name and the id differ.
    target.mTvSaveLast = Utils.findRequiredViewAsType(source, R.id.id_tv_save_las, "field 'mTvSaveLast'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.id_tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvTitleSave = Utils.findRequiredViewAsType(source, R.id.id_tv_title_save, "field 'mTvTitleSave'", TextView.class);
  }

  /**
   * Sets the holder's fields and the kept target to null. Once target is null, any later call
   * throws IllegalStateException.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTotal = null;
    target.mTvSaveLast = null;
    target.mTvPay = null;
    target.mTvTitleSave = null;

    this.target = null;
  }
}
