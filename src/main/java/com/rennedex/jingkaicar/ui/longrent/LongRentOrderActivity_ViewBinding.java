/*
 * Wires LongRentOrderActivity's layout into its fields and click handlers. The constructor finds
 * each required view by id, casts it into the activity's field, and attaches debounced listeners:
 * the dot name calls changeDot and the confirm button calls onViewClicked. unbind nulls those
 * fields, removes both listeners and clears target. It must run once per binding.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class LongRentOrderActivity_ViewBinding<T extends LongRentOrderActivity> implements Unbinder {
  /**
   * Becomes null after unbind and serves as the marker that the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.tvDotName so unbind can still reach the view to remove its listener.
   */
  private View viewTvDotName;

  private View viewBtnConfirm;

  public LongRentOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", RelativeLayout.class);
    // Fetched first as a plain View so one reference serves both the cast field and the listener.
    // The description names both uses for the error message if the id is missing.
    viewTvDotName = Utils.findRequiredView(source, R.id.tv_dot_name, "field 'tvDotName' and method 'changeDot'");
    target.tvDotName = Utils.castView(viewTvDotName, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single changeDot
    // call.
    viewTvDotName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.changeDot();
      }
    });
    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lvCar'", RecyclerView.class);
    viewBtnConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(viewBtnConfirm, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.spinner = null;
    target.layoutType = null;
    target.tvDotName = null;
    target.lvCar = null;
    target.btnConfirm = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // classes that capture the activity.
    viewTvDotName.setOnClickListener(null);
    viewTvDotName = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    this.target = null;
  }
}
