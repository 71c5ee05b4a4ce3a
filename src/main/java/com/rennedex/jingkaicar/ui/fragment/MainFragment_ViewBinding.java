/*
 * Connects the views in MainFragment's layout to its fields and routes clicks on the five buttons
 * to onViewClicked. The constructor does all lookups and listener wiring in one pass. unbind
 * reverses it: it clears the fields, removes the listeners and drops the target, after which it
 * cannot be called again.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * Kept until unbind, which uses a null value here to detect a second call.
   */
  protected T target;

  /**
   * Each button view is kept separately so unbind can remove its listener after the fragment's
   * fields are already null.
   */
  private View btnJyView;

  private View btnGwView;

  private View btnFsView;

  private View btnLongrentView;

  private View btnBdView;

  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails if the view is absent or not a ConvenientBanner; the description string names the
    // field in the error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_jy, "field 'btnJy' and method 'onViewClicked'");
    target.btnJy = Utils.castView(view, R.id.btn_jy, "field 'btnJy'", ImageButton.class);
    btnJyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. It forwards the
    // clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gw, "field 'btnGw' and method 'onViewClicked'");
    target.btnGw = Utils.castView(view, R.id.btn_gw, "field 'btnGw'", ImageButton.class);
    btnGwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fs, "field 'btnFs' and method 'onViewClicked'");
    target.btnFs = Utils.castView(view, R.id.btn_fs, "field 'btnFs'", ImageButton.class);
    btnFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_longrent, "field 'btnLongrent' and method 'onViewClicked'");
    target.btnLongrent = Utils.castView(view, R.id.btn_longrent, "field 'btnLongrent'", ImageButton.class);
    btnLongrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bd, "field 'btnBd' and method 'onViewClicked'");
    target.btnBd = Utils.castView(view, R.id.btn_bd, "field 'btnBd'", ImageButton.class);
    btnBdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the end of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.btnJy = null;
    target.btnGw = null;
    target.btnFs = null;
    target.btnLongrent = null;
    target.btnBd = null;

    // Listeners are removed through the stored views because the target's fields were just nulled
    // above.
    btnJyView.setOnClickListener(null);
    btnJyView = null;
    btnGwView.setOnClickListener(null);
    btnGwView = null;
    btnFsView.setOnClickListener(null);
    btnFsView = null;
    btnLongrentView.setOnClickListener(null);
    btnLongrentView = null;
    btnBdView.setOnClickListener(null);
    btnBdView = null;

    // Done last so the guard at the top only fires once all cleanup has finished.
    this.target = null;
  }
}
