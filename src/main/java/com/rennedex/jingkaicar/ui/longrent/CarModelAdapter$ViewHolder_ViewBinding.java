/*
 * Fills a CarModelAdapter.ViewHolder's view fields from an item layout by id, and clears them
 * again in unbind. Each lookup is required, so a layout missing any of the seven ids fails in the
 * constructor instead of leaving a null field. unbind nulls every field and the target; a second
 * call throws IllegalStateException because target is already null.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CarModelAdapter$ViewHolder_ViewBinding<T extends CarModelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarModelAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup also casts to the declared type, so an id that belongs to a different widget
    // class fails here.
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvCarCapacity = Utils.findRequiredViewAsType(source, R.id.tv_car_capacity, "field 'tvCarCapacity'", TextView.class);
    target.tvZujin = Utils.findRequiredViewAsType(source, R.id.tv_zujin, "field 'tvZujin'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCar = null;
    target.tvCarType = null;
    target.tvCarModel = null;
    target.tvCarCapacity = null;
    target.tvZujin = null;
    target.layoutPrice = null;
    target.tvPrice = null;

    this.target = null;
  }
}
