/*
 * Fills the nine view fields of one station row holder from its inflated row layout, and clears
 * them again on unbind. The adapter's holder constructor creates it through ButterKnife.bind. The
 * adapter's bind step then writes station data into these fields.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ElectricDotListAdapter$ViewHolder_ViewBinding<T extends ElectricDotListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a row layout that lacks one of these ids makes the lookup throw
   * instead of leaving a field null.
   */
  public ElectricDotListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.idTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'idTvName'", TextView.class);
    target.idTvDistance = Utils.findRequiredViewAsType(source, R.id.id_tv_distance, "field 'idTvDistance'", TextView.class);
    target.idTvLocation = Utils.findRequiredViewAsType(source, R.id.id_tv_location, "field 'idTvLocation'", TextView.class);
    target.tvFastNum = Utils.findRequiredViewAsType(source, R.id.tv_fast_num, "field 'tvFastNum'", TextView.class);
    target.tvSlowNum = Utils.findRequiredViewAsType(source, R.id.tv_slow_num, "field 'tvSlowNum'", TextView.class);
    // The field named idTvCount is bound to the tv_price view, and the adapter writes the price
    // text into it.
    target.idTvCount = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'idTvCount'", TextView.class);
    target.btnNavigation = Utils.findRequiredViewAsType(source, R.id.btn_navigation, "field 'btnNavigation'", Button.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
  }

  /**
   * All nine fields are cleared so the holder no longer references the row views. A second call
   * throws because target is already null.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivType = null;
    target.idTvName = null;
    target.idTvDistance = null;
    target.idTvLocation = null;
    target.tvFastNum = null;
    target.tvSlowNum = null;
    target.idTvCount = null;
    target.btnNavigation = null;
    target.btnDetail = null;

    this.target = null;
  }
}
