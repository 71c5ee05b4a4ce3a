/*
 * Fills an ElectricOrderListActivity's toolbar and content frame fields from its view tree and
 * throws if either view is missing or of another type. unbind nulls both fields and the target;
 * calling it twice throws.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ElectricOrderListActivity_ViewBinding<T extends ElectricOrderListActivity> implements Unbinder {
  protected T target;

  public ElectricOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.layoutContent = null;

    this.target = null;
  }
}
