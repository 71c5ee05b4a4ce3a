/*
 * Connects HistoryListActivity to its layout by finding the toolbar and four clickable rows by id
 * and storing them in the activity's fields. Each row's click is routed to onViewClicked. The
 * binding keeps its own reference to each row, so unbind can remove the listeners after the
 * activity's fields are cleared.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class HistoryListActivity_ViewBinding<T extends HistoryListActivity> implements Unbinder {
  protected T target;

  /**
   * These references are kept apart from the target's fields so unbind can still reach the views
   * and detach their listeners after those fields are nulled.
   */
  private View viewFenshi;

  private View viewLong;

  private View viewOfficial;

  private View viewRechange;

  /**
   * target is final because the anonymous listeners capture it. Each row is found once, cast for
   * its field, remembered and given a listener. A missing id or wrong type throws with the field
   * and method names in the message.
   */
  public HistoryListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lyaout_fenshi, "field 'lyaoutFenshi' and method 'onViewClicked'");
    target.lyaoutFenshi = Utils.castView(view, R.id.lyaout_fenshi, "field 'lyaoutFenshi'", RelativeLayout.class);
    viewFenshi = view;
    // The debouncing listener ignores further taps until the main thread has handled the first, so
    // a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyaout_official, "field 'lyaoutOfficial' and method 'onViewClicked'");
    target.lyaoutOfficial = Utils.castView(view, R.id.lyaout_official, "field 'lyaoutOfficial'", RelativeLayout.class);
    viewOfficial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyaout_long, "field 'lyaoutLong' and method 'onViewClicked'");
    target.lyaoutLong = Utils.castView(view, R.id.lyaout_long, "field 'lyaoutLong'", RelativeLayout.class);
    viewLong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyaout_rechange, "field 'lyaoutRechange' and method 'onViewClicked'");
    target.lyaoutRechange = Utils.castView(view, R.id.lyaout_rechange, "field 'lyaoutRechange'", RelativeLayout.class);
    viewRechange = view;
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
    // A second call throws since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.lyaoutFenshi = null;
    target.lyaoutOfficial = null;
    target.lyaoutLong = null;
    target.lyaoutRechange = null;

    // Removing each listener stops views that outlive this binding from calling onViewClicked on
    // the old activity.
    viewFenshi.setOnClickListener(null);
    viewFenshi = null;
    viewOfficial.setOnClickListener(null);
    viewOfficial = null;
    viewLong.setOnClickListener(null);
    viewLong = null;
    viewRechange.setOnClickListener(null);
    viewRechange = null;

    this.target = null;
  }
}
