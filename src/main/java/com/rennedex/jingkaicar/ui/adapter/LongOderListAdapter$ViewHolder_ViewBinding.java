/*
 * Connects a long-rental order row holder to its seven views, two icons and five text views. The
 * constructor finds each view by id in the row and stores it in the holder. unbind nulls them and
 * the stored holder, so a second unbind throws.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class LongOderListAdapter$ViewHolder_ViewBinding<T extends LongOderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LongOderListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // An id missing from the row, or bound to a view of another type, makes the lookup throw, with
    // the quoted field name in the message.
    target.mIvGet = Utils.findRequiredViewAsType(source, R.id.id_iv_get, "field 'mIvGet'", ImageView.class);
    target.mIvReturn = Utils.findRequiredViewAsType(source, R.id.id_iv_return, "field 'mIvReturn'", ImageView.class);
    target.mTvTimeGet = Utils.findRequiredViewAsType(source, R.id.id_tv_time_get, "field 'mTvTimeGet'", TextView.class);
    target.mTvTimeReturn = Utils.findRequiredViewAsType(source, R.id.id_tv_time_return, "field 'mTvTimeReturn'", TextView.class);
    target.mTvAddrGet = Utils.findRequiredViewAsType(source, R.id.id_tv_addr_get, "field 'mTvAddrGet'", TextView.class);
    target.mTvAddrReturn = Utils.findRequiredViewAsType(source, R.id.id_tv_addr_return, "field 'mTvAddrReturn'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.id_order_status, "field 'mOrderStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvGet = null;
    target.mIvReturn = null;
    target.mTvTimeGet = null;
    target.mTvTimeReturn = null;
    target.mTvAddrGet = null;
    target.mTvAddrReturn = null;
    target.mOrderStatus = null;

    this.target = null;
  }
}
