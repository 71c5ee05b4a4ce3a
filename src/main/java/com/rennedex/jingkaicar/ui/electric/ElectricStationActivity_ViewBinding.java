/*
 * Fills an ElectricStationActivity's toolbar, root layout, three radio buttons and radio group
 * fields from its view tree; each lookup throws if the view is missing or of another type. unbind
 * sets all six fields and the target to null and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ElectricStationActivity_ViewBinding<T extends ElectricStationActivity> implements Unbinder {
  protected T target;

  public ElectricStationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.mRootview = Utils.findRequiredViewAsType(source, R.id.lyaout_fenshi, "field 'mRootview'", RelativeLayout.class);
    target.rbWd = Utils.findRequiredViewAsType(source, R.id.rb_wd, "field 'rbWd'", RadioButton.class);
    target.rbDd = Utils.findRequiredViewAsType(source, R.id.rb_dd, "field 'rbDd'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.mRootview = null;
    target.rbWd = null;
    target.rbDd = null;
    target.rbMy = null;
    target.rgGroup = null;

    this.target = null;
  }
}
