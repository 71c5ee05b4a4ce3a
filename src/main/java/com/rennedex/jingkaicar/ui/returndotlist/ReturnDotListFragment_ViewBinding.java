/*
 * Attaches the fragment's recycler field to the id_recycler view inside the given root and clears
 * it on unbind. The lookup throws if that view is missing or of another type, and a second unbind
 * throws because target is already null.
 */
package com.rennedex.jingkaicar.ui.returndotlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ReturnDotListFragment_ViewBinding<T extends ReturnDotListFragment> implements Unbinder {
  protected T target;

  public ReturnDotListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
