/*
 * Binds the fragment's empty-text and recycler fields by id and fails at construction if either
 * view is missing or has another type. unbind clears both fields; a second unbind throws
 * IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ChoiceDotListFragment_ViewBinding<T extends ChoiceDotListFragment> implements Unbinder {
  protected T target;

  public ChoiceDotListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEmpty = null;
    target.mRecycler = null;

    // Nulling target is what makes a repeat unbind detectable.
    this.target = null;
  }
}
