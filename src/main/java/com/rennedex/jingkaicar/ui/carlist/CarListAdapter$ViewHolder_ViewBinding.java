/*
 * Fills the six view fields of a CarListAdapter.ViewHolder from its row view by id and nulls them
 * on unbind; ButterKnife.bind in the ViewHolder constructor is what runs this binding.
 */
package com.rennedex.jingkaicar.ui.carlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CarListAdapter$ViewHolder_ViewBinding<T extends CarListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view type in the row layout raises an
    // exception naming the field.
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCar = null;
    target.tvCarModel = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvKm = null;
    target.tvDesc = null;

    // Clearing target is what lets a later unbind detect the cleared state.
    this.target = null;
  }
}
