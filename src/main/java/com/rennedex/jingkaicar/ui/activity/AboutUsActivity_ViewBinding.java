/*
 * Binds AboutUsActivity's three view fields by id from the given root view and clears them on
 * unbind. Utils.findRequiredViewAsType throws during binding if a view is missing or has another
 * type.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  public AboutUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.id_tv_version, "field 'mTvVersion'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvVersion = null;
    target.tvAgreement = null;

    this.target = null;
  }
}
