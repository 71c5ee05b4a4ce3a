/*
 * Binds and releases the three views of ElectricDotListActivity. The constructor looks up each
 * view by id under the source view and stores it in the activity's fields. unbind sets those
 * fields back to null and drops the reference to the activity.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ElectricDotListActivity_ViewBinding<T extends ElectricDotListActivity> implements Unbinder {
  protected T target;

  public ElectricDotListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_TabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.id_pager, "field 'mPager'", ViewPager.class);
  }

  /**
   * This can succeed only once per binding: after the first call target is null, so a second call
   * throws IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mPager = null;

    this.target = null;
  }
}
