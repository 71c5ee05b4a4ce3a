/*
 * Wires CarRevertSuccessActivity's title, toolbar and recycler fields to views in the given
 * source, and routes the confirm button's clicks to target.onClick(). Each lookup throws if the id
 * is missing or has the wrong view type. unbind clears the three fields, removes the click
 * listener and drops the target; a second unbind throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.backcar;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CarRevertSuccessActivity_ViewBinding<T extends CarRevertSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener installed on it.
   */
  private View confirmButton;

  public CarRevertSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.idRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'idRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_btn_confirm, "method 'onClick'");
    confirmButton = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the first one has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.layoutToolbar = null;
    target.idRecycler = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;

    this.target = null;
  }
}
