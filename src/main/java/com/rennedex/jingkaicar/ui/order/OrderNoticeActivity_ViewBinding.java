/*
 * Wires OrderNoticeActivity's fields and click handlers to its layout. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the activity. The three
 * buttons get debouncing listeners that forward to onClick or onViewClicked. unbind reverses this
 * by nulling every field and removing the three listeners. A missing or mistyped view makes the
 * constructor throw with a message naming the field and method it was meant for.
 */
package com.rennedex.jingkaicar.ui.order;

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

public class OrderNoticeActivity_ViewBinding<T extends OrderNoticeActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View quCheView;

  private View guideView;

  private View cancelView;

  public OrderNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.idIvCar = Utils.findRequiredViewAsType(source, R.id.id_iv_car, "field 'idIvCar'", ImageView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvCarAddress'", TextView.class);
    // The view is looked up untyped first because the listener is attached to the plain View while
    // the field needs the Button cast.
    view = Utils.findRequiredView(source, R.id.btn_quche, "field 'btnQuche' and method 'onClick'");
    target.btnQuche = Utils.castView(view, R.id.btn_quche, "field 'btnQuche'", Button.class);
    quCheView = view;
    // DebouncingOnClickListener keeps a rapid double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // Guide and cancel share onViewClicked, which tells them apart by view id.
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
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // stub is a plain View field, so it needs no cast.
    target.stub = Utils.findRequiredView(source, R.id.id_view, "field 'stub'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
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
    target.stub = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through target.
    quCheView.setOnClickListener(null);
    quCheView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
