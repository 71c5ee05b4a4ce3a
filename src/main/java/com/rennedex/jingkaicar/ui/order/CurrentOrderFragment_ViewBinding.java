/*
 * Wires CurrentOrderFragment's annotated fields to the views of an inflated layout and sends
 * clicks on six of those views to the fragment's onClick. The constructor looks up each id in
 * source, casts it to the field's type and assigns it. For each clickable view it also keeps the
 * view in a private field, so unbind can later remove that listener. The constructor runs once per
 * inflated view, and unbind may run at most once, after which the fragment's view fields are null.
 */
package com.rennedex.jingkaicar.ui.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CurrentOrderFragment_ViewBinding<T extends CurrentOrderFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each field keeps one clickable view so that unbind can clear the listener installed on it.
   */
  private View view2131558711;

  private View view2131558784;

  private View view2131558785;

  private View view2131558786;

  private View view2131558787;

  private View view2131558783;

  public CurrentOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from source or the view is not a TextView, so a
    // layout change surfaces here rather than as a later null.
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.idTvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_start_time, "field 'idTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131558711 = view;
    // The debouncing listener drops repeat clicks that arrive before its re-enable runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards itself to the same target.onClick, which tells the views
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", ImageButton.class);
    view2131558784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    view2131558785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_budian, "field 'btnBudian' and method 'onClick'");
    target.btnBudian = Utils.castView(view, R.id.btn_budian, "field 'btnBudian'", ImageButton.class);
    view2131558786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_revert, "field 'btnRevert' and method 'onClick'");
    target.btnRevert = Utils.castView(view, R.id.btn_revert, "field 'btnRevert'", ImageButton.class);
    view2131558787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvSoc = Utils.findRequiredViewAsType(source, R.id.tv_soc, "field 'tvSoc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_current_fee, "field 'llCurrentFee' and method 'onClick'");
    target.llCurrentFee = Utils.castView(view, R.id.ll_current_fee, "field 'llCurrentFee'", LinearLayout.class);
    view2131558783 = view;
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
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, fragment code that touches a view field will meet null.
    target.tvCarModel = null;
    target.tvCarNo = null;
    target.tvKm = null;
    target.idTvStartTime = null;
    target.tvDetail = null;
    target.btnOpen = null;
    target.btnClose = null;
    target.btnBudian = null;
    target.btnRevert = null;
    target.tvNotice = null;
    target.tvSoc = null;
    target.tvPrice = null;
    target.ivCar = null;
    target.tvType = null;
    target.llCurrentFee = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    view2131558711.setOnClickListener(null);
    view2131558711 = null;
    view2131558784.setOnClickListener(null);
    view2131558784 = null;
    view2131558785.setOnClickListener(null);
    view2131558785 = null;
    view2131558786.setOnClickListener(null);
    view2131558786 = null;
    view2131558787.setOnClickListener(null);
    view2131558787 = null;
    view2131558783.setOnClickListener(null);
    view2131558783 = null;

    this.target = null;
  }
}
