/*
 * Binds the fragment's RecyclerView field to the layout's id_recycler view, throwing if that view
 * is missing, and clears it again in unbind, where a second call throws.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OfficialDotListFragment_ViewBinding<T extends OfficialDotListFragment> implements Unbinder {
  protected T target;

  public OfficialDotListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
