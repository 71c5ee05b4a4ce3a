/*
 * Assigns FenShiActivity's toolbar, root layout, three radio buttons and radio group from the
 * views with matching ids in source, and clears those fields on unbind.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class FenShiActivity_ViewBinding<T extends FenShiActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws with the field name in its message if the id is absent or the view is of
   * another type, so the layout must hold all six views.
   */
  public FenShiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRootview = Utils.findRequiredViewAsType(source, R.id.lyaout_fenshi, "field 'mRootview'", RelativeLayout.class);
    target.rbWd = Utils.findRequiredViewAsType(source, R.id.rb_wd, "field 'rbWd'", RadioButton.class);
    target.rbDd = Utils.findRequiredViewAsType(source, R.id.rb_dd, "field 'rbDd'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRootview = null;
    target.rbWd = null;
    target.rbDd = null;
    target.rbMy = null;
    target.rgGroup = null;

    this.target = null;
  }
}
