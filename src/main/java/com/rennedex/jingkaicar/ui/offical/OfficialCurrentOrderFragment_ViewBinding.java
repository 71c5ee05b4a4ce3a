/*
 * Connects OfficialCurrentOrderFragment's view fields to the views in its layout and sends clicks
 * on five of them to the fragment's onClick. The constructor looks up each view by id, and it
 * throws if a view is missing or has the wrong type. Each clickable view is also kept in a field
 * of its own so that unbind can remove its listener. unbind clears every fragment field, detaches
 * the listeners and drops the target, and a second call throws.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OfficialCurrentOrderFragment_ViewBinding<T extends OfficialCurrentOrderFragment> implements Unbinder {
  protected T target;

  /**
   * The five View fields keep the clickable views so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View tvDetailView;

  private View btnOpenView;

  private View btnCloseView;

  private View btnBudianView;

  private View btnRevertView;

  public OfficialCurrentOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for each clickable view: it is first found as a plain View, then cast
    // into the fragment field, and then given a listener.
    View view;
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.idTvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_start_time, "field 'idTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, which tells the views apart by getId.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", ImageButton.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_budian, "field 'btnBudian' and method 'onClick'");
    target.btnBudian = Utils.castView(view, R.id.btn_budian, "field 'btnBudian'", ImageButton.class);
    btnBudianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_revert, "field 'btnRevert' and method 'onClick'");
    target.btnRevert = Utils.castView(view, R.id.btn_revert, "field 'btnRevert'", ImageButton.class);
    btnRevertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are looked up without listeners, because the fragment only writes text
    // into them.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvSoc = Utils.findRequiredViewAsType(source, R.id.tv_soc, "field 'tvSoc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCarModel = null;
    target.iv_car = null;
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

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnBudianView.setOnClickListener(null);
    btnBudianView = null;
    btnRevertView.setOnClickListener(null);
    btnRevertView = null;

    // Clearing the target marks the bindings as released for the check at the top.
    this.target = null;
  }
}
