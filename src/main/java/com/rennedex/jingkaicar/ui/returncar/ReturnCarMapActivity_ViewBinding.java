/*
 * Connects the layout to ReturnCarMapActivity. The constructor looks up the toolbar, map and
 * notice by id into the target's fields; each one is required, so a missing id fails at once. It
 * also routes the return button to onViewClicked through a listener that drops rapid repeat
 * clicks. unbind reverses all of this and may run once; a second call throws.
 */
package com.rennedex.jingkaicar.ui.returncar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.baidu.mapapi.map.TextureMapView;

public class ReturnCarMapActivity_ViewBinding<T extends ReturnCarMapActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View returnCarView;

  public ReturnCarMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", TextureMapView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    returnCarView = Utils.findRequiredView(source, R.id.btn_return_car, "method 'onViewClicked'");
    returnCarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.mMapView = null;
    target.tvNotice = null;

    returnCarView.setOnClickListener(null);
    returnCarView = null;

    this.target = null;
  }
}
