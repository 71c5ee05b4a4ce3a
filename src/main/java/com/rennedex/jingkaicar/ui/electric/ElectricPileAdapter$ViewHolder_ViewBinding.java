/*
 * Fills the eight view fields of an ElectricPileAdapter.ViewHolder from one pile row view. Each
 * lookup throws if the id is missing or the view is of another type; ivStatus is looked up as a
 * TextView, and getView uses it that way. unbind nulls all eight fields and the target and throws
 * IllegalStateException when it runs a second time.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ElectricPileAdapter$ViewHolder_ViewBinding<T extends ElectricPileAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ElectricPileAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    target.tvJiekou = Utils.findRequiredViewAsType(source, R.id.tv_jiekou, "field 'tvJiekou'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvEleIn = Utils.findRequiredViewAsType(source, R.id.tv_ele_in, "field 'tvEleIn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNo = null;
    target.tvIdNo = null;
    target.tvIdType = null;
    target.tvJiekou = null;
    target.ivStatus = null;
    target.ivType = null;
    target.tvCarNo = null;
    target.tvEleIn = null;

    this.target = null;
  }
}
