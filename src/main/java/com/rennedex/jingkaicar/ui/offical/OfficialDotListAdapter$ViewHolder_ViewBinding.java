/*
 * Binds the five views of one dot-list row to the fields of OfficialDotListAdapter.ViewHolder and
 * clears them again in unbind. Each lookup throws if the row layout lacks the id or holds a view
 * of another type. None of the views gets a listener here, because the adapter sets its own click
 * handlers when it binds a row.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OfficialDotListAdapter$ViewHolder_ViewBinding<T extends OfficialDotListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OfficialDotListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.id_tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.id_tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.car_count, "field 'mTvCount'", TextView.class);
    target.btnNavi = Utils.findRequiredViewAsType(source, R.id.btn_navigation, "field 'btnNavi'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvDistance = null;
    target.mTvLocation = null;
    target.mTvCount = null;
    target.btnNavi = null;

    // Dropping the target lets the guard above detect a repeated unbind.
    this.target = null;
  }
}
