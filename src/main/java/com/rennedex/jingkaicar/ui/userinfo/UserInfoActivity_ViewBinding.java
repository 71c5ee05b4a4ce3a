/*
 * Binds UserInfoActivity's toolbar, labels, avatar image and exit button. It also attaches Butter
 * Knife debouncing click listeners that call the activity's handler for each row. Each clickable
 * view is kept in its own field so unbind can remove its listener. unbind then clears every
 * reference and refuses to run a second time.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as released.
   */
  protected T target;

  /**
   * One field per clickable view. The head, auth, phone, password, fpyjxx and user-name rows have
   * no activity field and are reachable only through these.
   */
  private View btnExitView;

  private View headView;

  private View authView;

  private View phoneView;

  private View modifyPwdView;

  private View fpyjxxView;

  private View userNameView;

  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted description names the
    // member in Butter Knife's error if the view is missing or has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.id_tv_auth, "field 'mTvAuth'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.id_iv_head, "field 'mIvHead'", ImageView.class);
    // The exit button is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitView = view;
    // Unlike ChangePhoneNoActivity's shared onClick, onViewClicked takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each row calls its own no-argument handler, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.id_rl_head, "method 'onHead'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHead();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rl_auth, "method 'onAuth'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rl_phone, "method 'onPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_modify_password, "method 'onModifyPwd'");
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fpyjxx, "method 'onFpyjxx'");
    fpyjxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFpyjxx();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_user_name, "method 'onModifyUserInfo'");
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyUserInfo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAuth = null;
    target.mIvHead = null;
    target.btnExit = null;

    // Listeners are detached before the view references are cleared.
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    headView.setOnClickListener(null);
    headView = null;
    authView.setOnClickListener(null);
    authView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    fpyjxxView.setOnClickListener(null);
    fpyjxxView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
