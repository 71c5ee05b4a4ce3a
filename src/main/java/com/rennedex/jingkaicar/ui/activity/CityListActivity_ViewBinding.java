/*
 * Binds CityListActivity's indexed city list and toolbar by id. unbind clears both fields and
 * rejects a second call with an exception.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.widget.indexable.IndexableListView;

public class CityListActivity_ViewBinding<T extends CityListActivity> implements Unbinder {
  protected T target;

  public CityListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not an IndexableListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_list_city, "field 'mListView'", IndexableListView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mToolbar = null;

    this.target = null;
  }
}
