/*
 * Butterknife binding for InvoiceNoticeActivity: it fills the toolbar and three text fields from
 * the layout and routes clicks on layout_call to the activity's no-argument onClick. unbind clears
 * all of them, once.
 */
package com.rennedex.jingkaicar.ui.invoice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class InvoiceNoticeActivity_ViewBinding<T extends InvoiceNoticeActivity> implements Unbinder {
  protected T target;

  private View layoutCallView;

  public InvoiceNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    // layout_call has a handler but no field, so the view is kept in layoutCallView only so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_call, "method 'onClick'");
    layoutCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    layoutCallView.setOnClickListener(null);
    layoutCallView = null;

    this.target = null;
  }
}
