/*
 * Binds the booking screen's views into the activity and routes taps on the confirm button to
 * onViewClicked. unbind sets the fields to null, removes the click listener and releases the
 * activity.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OfficialConfirmUseCarActivity_ViewBinding<T extends OfficialConfirmUseCarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same button view.
   */
  private View confirmView;

  /**
   * target is final because the click listener below captures it.
   */
  public OfficialConfirmUseCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", RelativeLayout.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvCarDl = Utils.findRequiredViewAsType(source, R.id.tv_car_dl, "field 'tvCarDl'", TextView.class);
    target.tvCarKm = Utils.findRequiredViewAsType(source, R.id.tv_car_km, "field 'tvCarKm'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The button is looked up once as a plain View and then cast for the field, so the same view
    // receives both the field and the listener.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    // A debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.layoutImage = null;
    target.ivCar = null;
    target.tvCarName = null;
    target.tvCarNo = null;
    target.tvCarDl = null;
    target.tvCarKm = null;
    target.tvAddress = null;
    target.btnConfirm = null;

    // Removing the listener lets the view drop the reference to the activity that the inner class
    // holds.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
