/*
 * Fills the fragment's toolbar, swipe-refresh layout and recycler fields from the layout_toolbar,
 * id_ly_swipe and id_recycler views in the given root, and nulls them on unbind. Each lookup is
 * required, so a missing id or a view of another type makes the constructor throw. unbind also
 * clears the target, so a second call throws IllegalStateException and the fields must not be used
 * afterwards.
 */
package com.rennedex.jingkaicar.ui.selectstore;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class SelectStoreFragment_ViewBinding<T extends SelectStoreFragment> implements Unbinder {
  protected T target;

  public SelectStoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_ly_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecycler = null;

    this.target = null;
  }
}
