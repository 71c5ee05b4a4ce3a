/*
 * Wires AuthedActivity's nine view fields by id from the root view and hooks the commit button to
 * onViewClicked through a debouncing listener. unbind clears the fields, detaches the listener and
 * drops the button reference. After that, a second unbind throws.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class AuthedActivity_ViewBinding<T extends AuthedActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener, because the activity has no field for this
   * button.
   */
  private View commitView;

  public AuthedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvIdNo'", TextView.class);
    target.ivSfz = Utils.findRequiredViewAsType(source, R.id.iv_sfz, "field 'ivSfz'", ImageView.class);
    target.ivJsz = Utils.findRequiredViewAsType(source, R.id.iv_jsz, "field 'ivJsz'", ImageView.class);
    // The view under iv_icon_state must be a TextView; findRequiredViewAsType throws if it has
    // another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_state, "field 'ivIcon'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSfzBack = Utils.findRequiredViewAsType(source, R.id.iv_sfz_back, "field 'ivSfzBack'", ImageView.class);
    target.ivHandTake = Utils.findRequiredViewAsType(source, R.id.iv_hand_take, "field 'ivHandTake'", ImageView.class);
    commitView = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    // The debouncing listener filters rapid repeat clicks, so a double tap does not call
    // onViewClicked twice. target is final so this anonymous class can capture it.
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.tvName = null;
    target.tvIdNo = null;
    target.ivSfz = null;
    target.ivJsz = null;
    target.ivIcon = null;
    target.tvAddress = null;
    target.ivSfzBack = null;
    target.ivHandTake = null;

    // The listener is removed before the reference is dropped, so the button no longer holds a
    // callback into the activity.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
