/*
 * Binds OrderPayFragment's views and clicks: the constructor looks up each required view in
 * source, stores it in the fragment's field and attaches debouncing listeners that forward to
 * onViewClicked, cancelOrder and onPay. The view2131558804, view2131558533 and view2131558805
 * fields keep the clickable views so unbind can remove their listeners. unbind clears every field
 * and listener and works once; a second call throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OrderPayFragment_ViewBinding<T extends OrderPayFragment> implements Unbinder {
  protected T target;

  private View view2131558804;

  private View view2131558805;

  private View view2131558533;

  public OrderPayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or has
    // another type.
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.id_tv_totalFee, "field 'mTvTotalFee'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.id_list, "field 'mList'", RecyclerView.class);
    // layout_detail is looked up once and used both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.layout_detail, "field 'layoutDetail' and method 'onViewClicked'");
    target.layoutDetail = Utils.castView(view, R.id.layout_detail, "field 'layoutDetail'", RelativeLayout.class);
    view2131558804 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancelOrder'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131558533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivArrow'", ImageView.class);
    // The pay button is not stored on the fragment; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.id_btn_pay, "method 'onPay'");
    view2131558805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so this check makes a repeated unbind fail instead of
    // dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTotalFee = null;
    target.mRecycler = null;
    target.mList = null;
    target.layoutDetail = null;
    target.tvCancel = null;
    target.ivArrow = null;

    view2131558804.setOnClickListener(null);
    view2131558804 = null;
    view2131558533.setOnClickListener(null);
    view2131558533 = null;
    view2131558805.setOnClickListener(null);
    view2131558805 = null;

    this.target = null;
  }
}
