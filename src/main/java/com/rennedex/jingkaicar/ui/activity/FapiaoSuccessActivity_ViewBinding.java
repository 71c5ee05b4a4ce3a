/*
 * Butter Knife binder for FapiaoSuccessActivity. It assigns the toolbar, five TextViews and the
 * commit Button, and routes clicks on that button to onViewClicked. unbind nulls every field,
 * removes the click listener and drops the target, so a second unbind throws.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class FapiaoSuccessActivity_ViewBinding<T extends FapiaoSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener after the activity's own button field has been nulled.
   */
  private View commitView;

  /**
   * target is final because the anonymous listener calls onViewClicked on it.
   */
  public FapiaoSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.id_tv_total, "field 'mTvAmount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // One lookup serves both the bound field and the click handler; the description names both so
    // a missing id reports each use.
    commitView = Utils.findRequiredView(source, R.id.id_btn_commit, "field 'idBtnCommit' and method 'onViewClicked'");
    // castView checks that the found view is a Button and throws with the field name if it is not.
    target.idBtnCommit = Utils.castView(commitView, R.id.id_btn_commit, "field 'idBtnCommit'", Button.class);
    // Debouncing ignores a quick second tap, so finish is requested only once per tap burst.
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvAmount = null;
    target.tvOrderNum = null;
    target.idBtnCommit = null;

    // The listener captures target, so it is removed before the reference is cleared.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
