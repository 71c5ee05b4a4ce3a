/*
 * Looks up the activity's toolbar and content frame by view id when constructed, assigns them to
 * the activity fields, and clears those fields in unbind.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OfficalHistoryOrderActivity_ViewBinding<T extends OfficalHistoryOrderActivity> implements Unbinder {
  protected T target;

  public OfficalHistoryOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.layoutContent = null;

    this.target = null;
  }
}
