/*
 * Binds ChangePhoneNoActivity's fields to views found in the source layout. Clicks on both code
 * buttons and the confirm button reach its onClick through Butter Knife's debouncing listener. The
 * clickable views are also kept here, so unbind can detach their listeners and drop every
 * reference.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ChangePhoneNoActivity_ViewBinding<T extends ChangePhoneNoActivity> implements Unbinder {
  /**
   * Null once unbind has run, and unbind checks it to reject a second call.
   */
  protected T target;

  private View btnGetCodeOldView;

  private View btnGetCodeNewView;

  private View confirmView;

  public ChangePhoneNoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.editOldNo = Utils.findRequiredViewAsType(source, R.id.edit_old_no, "field 'editOldNo'", EditText.class);
    target.editOldCode = Utils.findRequiredViewAsType(source, R.id.edit_old_code, "field 'editOldCode'", EditText.class);
    // Each button view is looked up once and then cast, so one reference serves both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code_old, "field 'btnGetCodeOld' and method 'onClick'");
    target.btnGetCodeOld = Utils.castView(view, R.id.btn_get_code_old, "field 'btnGetCodeOld'", TextView.class);
    btnGetCodeOldView = view;
    // All three listeners forward the clicked view, which lets onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editNewNo = Utils.findRequiredViewAsType(source, R.id.edit_new_no, "field 'editNewNo'", EditText.class);
    target.editNewCode = Utils.findRequiredViewAsType(source, R.id.edit_new_code, "field 'editNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code_new, "field 'btnGetCodeNew' and method 'onClick'");
    target.btnGetCodeNew = Utils.castView(view, R.id.btn_get_code_new, "field 'btnGetCodeNew'", TextView.class);
    btnGetCodeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button has no activity field, only a listener, so confirmView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.id_btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.editOldNo = null;
    target.editOldCode = null;
    target.btnGetCodeOld = null;
    target.editNewNo = null;
    target.editNewCode = null;
    target.btnGetCodeNew = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btnGetCodeOldView.setOnClickListener(null);
    btnGetCodeOldView = null;
    btnGetCodeNewView.setOnClickListener(null);
    btnGetCodeNewView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
