/*
 * Binds the fragment's RecyclerView and empty-state TextView from its layout by id, and sets both
 * fields back to null on unbind.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ElectricDotListFramgent_ViewBinding<T extends ElectricDotListFramgent> implements Unbinder {
  protected T target;

  public ElectricDotListFramgent_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
    target.idTvEmpty = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'idTvEmpty'", TextView.class);
  }

  /**
   * Valid only once: after the first call target is null, so a second call throws
   * IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.idTvEmpty = null;

    this.target = null;
  }
}
