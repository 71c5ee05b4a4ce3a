/*
 * Butter Knife binder for FPYJXXActviity. It assigns the toolbar and the three EditText fields and
 * routes clicks on id_btn_confirm to onConfirm. unbind reverses each step: it nulls the fields,
 * removes the click listener and drops the target, so a second unbind throws.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class FPYJXXActviity_ViewBinding<T extends FPYJXXActviity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; the activity itself holds no field for the confirm
   * button.
   */
  private View confirmView;

  /**
   * target is final because the anonymous click listener below calls onConfirm on it.
   */
  public FPYJXXActviity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtFpHead = Utils.findRequiredViewAsType(source, R.id.id_et_fp_head, "field 'mEtFpHead'", EditText.class);
    target.mEtZipCode = Utils.findRequiredViewAsType(source, R.id.id_et_zip_code, "field 'mEtZipCode'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.id_et_address, "field 'mEtAddress'", EditText.class);
    // The description text appears in the exception thrown when the layout lacks this id.
    confirmView = Utils.findRequiredView(source, R.id.id_btn_confirm, "method 'onConfirm'");
    // Butter Knife's debouncing listener ignores a repeated click until its reset runs, so a quick
    // double tap calls onConfirm only once.
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEtFpHead = null;
    target.mEtZipCode = null;
    target.mEtAddress = null;

    // Removing the listener keeps the button from calling into an activity whose fields are
    // already null.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
