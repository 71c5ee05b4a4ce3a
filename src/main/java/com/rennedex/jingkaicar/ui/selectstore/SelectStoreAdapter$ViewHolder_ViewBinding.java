/*
 * Fills a store row holder's address, name and distance text views from the row view and clears
 * them on unbind. Each lookup is required, so a row layout missing one of these ids, or using
 * another view type, fails at construction. After unbind the target is null, and a second call
 * throws.
 */
package com.rennedex.jingkaicar.ui.selectstore;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class SelectStoreAdapter$ViewHolder_ViewBinding<T extends SelectStoreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SelectStoreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.id_tv_distance, "field 'mTvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAddress = null;
    target.mTvName = null;
    target.mTvDistance = null;

    this.target = null;
  }
}
