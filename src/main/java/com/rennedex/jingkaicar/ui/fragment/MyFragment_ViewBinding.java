/*
 * Connects MyFragment's view fields and its click handler to the views under a given root view.
 * The constructor looks up each id in source, fails if a view is missing or of the wrong type, and
 * stores it in the fragment's field. For each id handled by onClick it also keeps its own
 * reference and installs a listener that forwards to target.onClick. unbind() undoes all of this
 * and clears target, so a second call throws.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.widget.RoundImageView;

/**
 * Generic over subclasses of MyFragment, so a subclass's target still gets these fields bound.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * The bound fragment; unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  protected T target;

  /**
   * This and the eight fields below keep the clickable views so unbind() can remove their
   * listeners even after the fragment's own fields are cleared.
   */
  private View avatarView;

  private View qbView;

  private View youhuiView;

  private View lishiView;

  private View jiluView;

  private View settingView;

  private View messageView;

  private View callView;

  private View kefuView;

  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string only feeds that error
    // message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    // castView checks that the found view really is a RoundImageView and throws otherwise, so a
    // layout change to the view type fails here instead of at first use.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    avatarView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so
    // a double tap reaches onClick once rather than opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so MyFragment.onClick can pick its action by switching on
        // the id.
        target.onClick(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and type check
    // in one call, and need no stored reference.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    // The same lookup, cast, keep and listen steps repeat below for each remaining clickable id.
    view = Utils.findRequiredView(source, R.id.layout_qb, "field 'layoutQb' and method 'onClick'");
    target.layoutQb = Utils.castView(view, R.id.layout_qb, "field 'layoutQb'", RelativeLayout.class);
    qbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_youhui, "field 'layoutYouhui' and method 'onClick'");
    target.layoutYouhui = Utils.castView(view, R.id.layout_youhui, "field 'layoutYouhui'", RelativeLayout.class);
    youhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lishi, "field 'layoutLishi' and method 'onClick'");
    target.layoutLishi = Utils.castView(view, R.id.layout_lishi, "field 'layoutLishi'", RelativeLayout.class);
    lishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jilu, "field 'layoutJilu' and method 'onClick'");
    target.layoutJilu = Utils.castView(view, R.id.layout_jilu, "field 'layoutJilu'", RelativeLayout.class);
    jiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layoutSetting' and method 'onClick'");
    target.layoutSetting = Utils.castView(view, R.id.layout_setting, "field 'layoutSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'onClick'");
    target.layoutMessage = Utils.castView(view, R.id.layout_message, "field 'layoutMessage'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onClick'");
    // Unlike the layout entries, btn_call must be a Button in the layout or this cast throws.
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_kefu, "field 'layoutKefu' and method 'onClick'");
    target.layoutKefu = Utils.castView(view, R.id.layout_kefu, "field 'layoutKefu'", RelativeLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the check and the field clearing below use the same reference.
    T target = this.target;
    // Guards against a second unbind(), since the stored views below would already be null and
    // would throw anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references stops the fragment from holding views after its view hierarchy has
    // gone.
    target.ivAvatar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvUserPhone = null;
    target.layoutQb = null;
    target.layoutYouhui = null;
    target.layoutLishi = null;
    target.layoutJilu = null;
    target.layoutSetting = null;
    target.layoutMessage = null;
    target.btnCall = null;
    target.layoutKefu = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target.
    avatarView.setOnClickListener(null);
    avatarView = null;
    qbView.setOnClickListener(null);
    qbView = null;
    youhuiView.setOnClickListener(null);
    youhuiView = null;
    lishiView.setOnClickListener(null);
    lishiView = null;
    jiluView.setOnClickListener(null);
    jiluView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    callView.setOnClickListener(null);
    callView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;

    // Cleared last, after every use of target and the views is done.
    this.target = null;
  }
}
