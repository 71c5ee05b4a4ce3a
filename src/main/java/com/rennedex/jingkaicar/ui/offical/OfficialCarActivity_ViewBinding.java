/*
 * Binds the toolbar, the three radio buttons and the radio group of the official-car screen into
 * the activity's fields, and sets them back to null on unbind.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OfficialCarActivity_ViewBinding<T extends OfficialCarActivity> implements Unbinder {
  protected T target;

  /**
   * Every view is required, so a missing id or a view of the wrong type fails here.
   */
  public OfficialCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.rbWd = Utils.findRequiredViewAsType(source, R.id.rb_wd, "field 'rbWd'", RadioButton.class);
    target.rbDd = Utils.findRequiredViewAsType(source, R.id.rb_dd, "field 'rbDd'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is null after the first call; clearing it also lets
    // the activity be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.rbWd = null;
    target.rbDd = null;
    target.rbMy = null;
    target.rgGroup = null;

    this.target = null;
  }
}
