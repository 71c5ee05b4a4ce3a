/*
 * Butterknife binding for ApplyInvoiceActivity. The constructor looks up each annotated view in
 * the inflated layout, stores it in the activity's field, and wires the three clickable views to
 * the activity's onClick through debouncing listeners. unbind reverses all of this and may be
 * called only once.
 */
package com.rennedex.jingkaicar.ui.invoice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ApplyInvoiceActivity_ViewBinding<T extends ApplyInvoiceActivity> implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; it is nulled at the end of unbind to mark
   * the bindings as cleared.
   */
  protected T target;

  /**
   * Held apart from the activity field so that unbind can still remove the listener after
   * target.btnSubmit has been nulled.
   */
  private View btnSubmitView;

  private View tvHistoryView;

  private View tvIllustrateView;

  public ApplyInvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    // Views that have a click handler are first fetched untyped and then cast, so the same view
    // object gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ImageButton.class);
    btnSubmitView = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread re-enables
    // clicking, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_illustrate, "field 'tvIllustrate' and method 'onClick'");
    target.tvIllustrate = Utils.castView(view, R.id.tv_illustrate, "field 'tvIllustrate'", TextView.class);
    tvIllustrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.layoutToolbar = null;
    target.tvPrice = null;
    target.editNum = null;
    target.editName = null;
    target.editUserName = null;
    target.editTel = null;
    target.editAddress = null;
    target.btnSubmit = null;
    target.tvHistory = null;
    target.tvIllustrate = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable; the holders are nulled only afterwards.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvIllustrateView.setOnClickListener(null);
    tvIllustrateView = null;

    this.target = null;
  }
}
