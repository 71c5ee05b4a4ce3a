/*
 * Binds CouponSelectActivity's toolbar, empty view, list and not-use control by id. Clicks on that
 * control go to onNotUse through a debouncing listener. unbind clears the fields, removes the
 * listener and may be called only once.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CouponSelectActivity_ViewBinding<T extends CouponSelectActivity> implements Unbinder {
  protected T target;

  private View notUseView;

  public CouponSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvEmpty = Utils.findRequiredView(source, R.id.id_empty, "field 'mTvEmpty'");
    target.mList = Utils.findRequiredViewAsType(source, R.id.id_list, "field 'mList'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.id_tv_not_use, "field 'mTvNotuse' and method 'onNotUse'");
    target.mTvNotuse = view;
    // Stored so that unbind can detach the listener after target.mTvNotuse is nulled.
    notUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onNotUse is package-private, and this class can call it because it is in the same
        // package.
        target.onNotUse();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvEmpty = null;
    target.mList = null;
    target.mTvNotuse = null;

    notUseView.setOnClickListener(null);
    notUseView = null;

    this.target = null;
  }
}
