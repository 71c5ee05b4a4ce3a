/*
 * Looks up the toolbar, search field and result list by id and assigns them to
 * ChoosePathActivity's fields. unbind nulls those fields and throws if it is called again after
 * clearing.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ChoosePathActivity_ViewBinding<T extends ChoosePathActivity> implements Unbinder {
  protected T target;

  public ChoosePathActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.id_et_search, "field 'mEtSearch'", EditText.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.id_list, "field 'mList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEtSearch = null;
    target.mList = null;

    this.target = null;
  }
}
