/*
 * Attaches the activity's toolbar field to the layout_toolbar view inside the given root and
 * clears it again on unbind. A missing or mismatched view makes the constructor throw, and a
 * second unbind throws because target is already null.
 */
package com.rennedex.jingkaicar.ui.returndotlist;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ReturnDotListActivity_ViewBinding<T extends ReturnDotListActivity> implements Unbinder {
  protected T target;

  public ReturnDotListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}
