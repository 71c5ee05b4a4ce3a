/*
 * Fills HistoryOrdersFragment's tab layout and pager fields from the views with those ids, which
 * must exist with those types, and clears both fields when unbind is called.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HistoryOrdersFragment_ViewBinding<T extends HistoryOrdersFragment> implements Unbinder {
  protected T target;

  public HistoryOrdersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_TabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.id_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mPager = null;

    this.target = null;
  }
}
