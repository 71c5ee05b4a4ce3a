/*
 * Binds OrderListFragment's list, empty-message and SpringView fields by id, throwing if any is
 * missing or of the wrong type. unbind() clears those fields and target, and throws if it is
 * called twice.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.liaoinstan.springview.widget.SpringView;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  public OrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.id_list, "field 'mList'", ListView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.id_spring, "field 'mSpring'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.mTvEmpty = null;
    target.mSpring = null;

    this.target = null;
  }
}
