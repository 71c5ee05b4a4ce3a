package com.rennedex.jingkaicar.ui.offical.carlist;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

/**
 * Fills the activity's toolbar, empty-text view and RecyclerView fields from the inflated layout
 * when constructed; findRequiredViewAsType fails if an id is absent or has another view type.
 * unbind nulls those three fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
public class OfCarListActivity_ViewBinding<T extends OfCarListActivity> implements Unbinder {
  protected T target;

  public OfCarListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvEmpty = null;
    target.mRecycler = null;

    this.target = null;
  }
}
