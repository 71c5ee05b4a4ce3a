/*
 * Binds ElectricDotInfoActivity's annotated fields to views in source by id and clears them in
 * unbind. No listeners are attached here, so unbind only has fields to null.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ElectricDotInfoActivity_ViewBinding<T extends ElectricDotInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of another type fails in this constructor
   * instead of leaving a null field for the activity.
   */
  public ElectricDotInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.tvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
    target.rbAvailable = Utils.findRequiredViewAsType(source, R.id.rb_available, "field 'rbAvailable'", RadioButton.class);
    target.rbFast = Utils.findRequiredViewAsType(source, R.id.rb_fast, "field 'rbFast'", RadioButton.class);
    target.rbSlow = Utils.findRequiredViewAsType(source, R.id.rb_slow, "field 'rbSlow'", RadioButton.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.idTvAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_address, "field 'idTvAddress'", TextView.class);
    target.swElectricList = Utils.findRequiredViewAsType(source, R.id.sw_electric_list, "field 'swElectricList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind has run, the activity no longer holds its views through these fields.
    target.layoutToolbar = null;
    target.tvDotName = null;
    target.radioGroup = null;
    target.rbAvailable = null;
    target.rbFast = null;
    target.rbSlow = null;
    target.lvList = null;
    target.price = null;
    target.ivCar = null;
    target.idTvAddress = null;
    target.swElectricList = null;
  }
}
