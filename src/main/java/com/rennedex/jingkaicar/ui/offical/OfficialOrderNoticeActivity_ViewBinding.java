/*
 * Binds the notice screen's views from a source view into the target activity's fields. Clicks on
 * the pickup, guide and cancel buttons all go to the target's onViewClicked with the clicked view,
 * which the target tells apart by id. The constructor binds everything at once. unbind clears each
 * field, removes the three listeners and drops the target, and it throws if called a second time.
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

public class OfficialOrderNoticeActivity_ViewBinding<T extends OfficialOrderNoticeActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These three references outlive the nulled target fields, so unbind can still remove their
   * listeners.
   */
  private View qucheView;

  private View guideView;

  private View cancelView;

  public OfficialOrderNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.idIvCar = Utils.findRequiredViewAsType(source, R.id.id_iv_car, "field 'idIvCar'", ImageView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvCarAddress'", TextView.class);
    // Found as a plain View so that one reference fills the typed field and also carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_quche, "field 'btnQuche' and method 'onViewClicked'");
    target.btnQuche = Utils.castView(view, R.id.btn_quche, "field 'btnQuche'", Button.class);
    qucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so one handler serves all three buttons.
        target.onViewClicked(v);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", RelativeLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarDl = Utils.findRequiredViewAsType(source, R.id.tv_car_dl, "field 'tvCarDl'", TextView.class);
    target.tvCarKm = Utils.findRequiredViewAsType(source, R.id.tv_car_km, "field 'tvCarKm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_guide, "field 'btnGuide' and method 'onViewClicked'");
    target.btnGuide = Utils.castView(view, R.id.btn_guide, "field 'btnGuide'", Button.class);
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup is independent, so binding this field last changes nothing.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.idIvCar = null;
    target.tvCarNo = null;
    target.tvCarAddress = null;
    target.btnQuche = null;
    target.tvNotice = null;
    target.layoutImage = null;
    target.tvCarName = null;
    target.tvCarDl = null;
    target.tvCarKm = null;
    target.btnGuide = null;
    target.btnCancel = null;
    target.tvOrderType = null;

    // Removing the listeners releases the anonymous listeners, which capture target.
    qucheView.setOnClickListener(null);
    qucheView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
