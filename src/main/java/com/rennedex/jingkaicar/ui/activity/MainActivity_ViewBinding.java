/*
 * Wires MainActivity's annotated fields to views inside the given source view and sends clicks on
 * both Bluetooth buttons to onViewClicked. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. It keeps the two clickable views so that unbind can remove
 * their listeners. unbind nulls the target's fields and may run only once.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131558692;

  private View view2131558693;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_open_bt, "field 'btnOpenBt' and method 'onViewClicked'");
    target.btnOpenBt = Utils.castView(view, R.id.btn_open_bt, "field 'btnOpenBt'", ImageButton.class);
    view2131558692 = view;
    // The debouncing wrapper drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_bt, "field 'btnCloseBt' and method 'onViewClicked'");
    target.btnCloseBt = Utils.castView(view, R.id.btn_close_bt, "field 'btnCloseBt'", ImageButton.class);
    view2131558693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.layoutBle = Utils.findRequiredViewAsType(source, R.id.layout_ble, "field 'layoutBle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.btnOpenBt = null;
    target.btnCloseBt = null;
    target.tvNotice = null;
    target.layoutBle = null;

    view2131558692.setOnClickListener(null);
    view2131558692 = null;
    view2131558693.setOnClickListener(null);
    view2131558693 = null;

    this.target = null;
  }
}
