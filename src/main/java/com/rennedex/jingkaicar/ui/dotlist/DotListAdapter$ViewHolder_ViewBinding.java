/*
 * Fills the five views of a DotListAdapter row holder by ID when the holder is created, and clears
 * them on unbind.
 */
package com.rennedex.jingkaicar.ui.dotlist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class DotListAdapter$ViewHolder_ViewBinding<T extends DotListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DotListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, so a layout without these IDs
    // fails as soon as the row is created.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.id_tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.id_tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.car_count, "field 'mTvCount'", TextView.class);
    target.btnNavi = Utils.findRequiredViewAsType(source, R.id.btn_navigation, "field 'btnNavi'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvDistance = null;
    target.mTvLocation = null;
    target.mTvCount = null;
    target.btnNavi = null;

    this.target = null;
  }
}
