/*
 * Butter Knife binder that fills ElectricBarCodeActivity's toolbar and radio-group fields from the
 * inflated view and clears them again when unbind is called.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ElectricBarCodeActivity_ViewBinding<T extends ElectricBarCodeActivity> implements Unbinder {
  protected T target;

  public ElectricBarCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Toolbar, and the
    // quoted text names the field in that error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding can happen only once, because target is nulled at the end and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.rgGroup = null;

    this.target = null;
  }
}
