/*
 * Connects LoginActivity to its inflated layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and routes clicks to onRegister, onLoginCick and
 * onForgetPassword. The clickable views are kept in private fields so unbind can later remove
 * their listeners and drop every reference. unbind may be called once; a second call finds target
 * null and throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View rightTextView;

  private View loginView;

  private View forgetPasswordView;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // The right-hand toolbar text is both a field and a click target, so it is fetched once as a
    // plain View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'mTvRight' and method 'onRegister'");
    target.mTvRight = Utils.castView(view, R.id.id_tv_right, "field 'mTvRight'", TextView.class);
    rightTextView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call, so a double tap does
    // not start two logins or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginCick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginCick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_forget_password, "method 'onForgetPassword'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.editPhone = null;
    target.editCode = null;
    target.mTvRight = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    this.target = null;
  }
}
