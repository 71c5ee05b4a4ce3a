/*
 * Binds the name and value labels of RevertCarSucessAdapter's row holder. Each lookup throws if
 * the id is missing or is not a TextView; unbind nulls both fields and throws
 * IllegalStateException if called twice.
 */
package com.rennedex.jingkaicar.ui.backcar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class RevertCarSucessAdapter$ViewHolder_ViewBinding<T extends RevertCarSucessAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RevertCarSucessAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvValue = null;

    this.target = null;
  }
}
