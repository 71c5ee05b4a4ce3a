/*
 * Connects the wallet screen's layout to its activity. The constructor looks up ten views by id in
 * the source view and stores each one, cast to its expected type, in a field of the target. unbind
 * sets those fields back to null. Every lookup is required, so a layout that lacks one of these
 * ids, or holds a view of another type, fails during construction rather than leaving a null
 * field.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.liaoinstan.springview.widget.SpringView;

public class OfficalWalletActivity_ViewBinding<T extends OfficalWalletActivity> implements Unbinder {
  /**
   * Held so that unbind can reach the same activity; it is null once unbind has run.
   */
  protected T target;

  public OfficalWalletActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.id_list, "field 'mList'", ListView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.id_tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvFrozen = Utils.findRequiredViewAsType(source, R.id.id_tv_frozen, "field 'mTvFrozen'", TextView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.id_spring, "field 'mSpring'", SpringView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'mTvEmpty'", TextView.class);
    target.tvConsumeAmount = Utils.findRequiredViewAsType(source, R.id.id_tv_consume_amount, "field 'tvConsumeAmount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.id_tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'mProgress'", ProgressBar.class);
    target.tvTuiKuan = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'tvTuiKuan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mList = null;
    target.mTvBalance = null;
    target.mTvFrozen = null;
    target.mSpring = null;
    target.mTvEmpty = null;
    target.tvConsumeAmount = null;
    target.tvOrderCount = null;
    target.mProgress = null;
    target.tvTuiKuan = null;

    // Dropping the reference lets the activity be collected and marks this binder as used.
    this.target = null;
  }
}
