/*
 * Fills an ElectricOrderListFragment's list view and SpringView fields from its view tree and
 * throws if either is missing or of another type. unbind clears both fields and the target and
 * throws if called a second time.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.liaoinstan.springview.widget.SpringView;

public class ElectricOrderListFragment_ViewBinding<T extends ElectricOrderListFragment> implements Unbinder {
  protected T target;

  public ElectricOrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.id_spring, "field 'mSpring'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvList = null;
    target.mSpring = null;

    this.target = null;
  }
}
