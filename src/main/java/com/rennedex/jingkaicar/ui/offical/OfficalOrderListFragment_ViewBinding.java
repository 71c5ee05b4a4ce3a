/*
 * Looks up the list, empty text and SpringView by view id when constructed, assigns them to the
 * fragment fields, and clears those fields in unbind.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.liaoinstan.springview.widget.SpringView;

public class OfficalOrderListFragment_ViewBinding<T extends OfficalOrderListFragment> implements Unbinder {
  protected T target;

  public OfficalOrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is absent from the inflated layout or
    // has another view type.
    target.mList = Utils.findRequiredViewAsType(source, R.id.id_list, "field 'mList'", ListView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.id_spring, "field 'mSpring'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once, because target is set to null at its end and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.mTvEmpty = null;
    target.mSpring = null;

    this.target = null;
  }
}
