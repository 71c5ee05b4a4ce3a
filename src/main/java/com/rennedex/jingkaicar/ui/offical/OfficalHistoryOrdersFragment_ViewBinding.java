/*
 * Looks up the tab strip and pager by view id when constructed, assigns them to the fragment
 * fields, and clears those fields in unbind.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OfficalHistoryOrdersFragment_ViewBinding<T extends OfficalHistoryOrdersFragment> implements Unbinder {
  protected T target;

  public OfficalHistoryOrdersFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with the quoted field name if id_TabLayout or id_pager is missing or has an unexpected
    // type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_TabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.id_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mPager = null;

    this.target = null;
  }
}
