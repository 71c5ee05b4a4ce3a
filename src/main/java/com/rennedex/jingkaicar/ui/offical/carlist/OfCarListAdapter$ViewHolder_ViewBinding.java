package com.rennedex.jingkaicar.ui.offical.carlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

/**
 * Fills a car row holder's six view fields (image, model, plate, type, mileage and price text)
 * from the row view when constructed, each looked up by id and type through
 * findRequiredViewAsType, which fails on a missing or mistyped view. The adapter's ViewHolder
 * constructor triggers this through ButterKnife.bind, so the fields are set before any row is
 * bound. unbind nulls all six fields and then the target, so calling it twice throws
 * IllegalStateException.
 */
public class OfCarListAdapter$ViewHolder_ViewBinding<T extends OfCarListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OfCarListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCar = null;
    target.tvCarModel = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvKm = null;
    target.tvDesc = null;

    this.target = null;
  }
}
