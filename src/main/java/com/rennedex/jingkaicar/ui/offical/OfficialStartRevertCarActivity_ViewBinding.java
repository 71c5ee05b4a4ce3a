/*
 * Binds the return-car screen's views into the target activity's fields and sends clicks on the
 * cancel and return buttons to the target's onClick with the clicked view. unbind clears the
 * fields, removes both listeners and drops the target; a second call throws.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class OfficialStartRevertCarActivity_ViewBinding<T extends OfficialStartRevertCarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener after the target's fields have been nulled.
   */
  private View cancelView;

  private View qucheView;

  public OfficialStartRevertCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
    target.idIvCar = Utils.findRequiredViewAsType(source, R.id.id_iv_car, "field 'idIvCar'", ImageView.class);
    target.tvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
    // The view with this id is cast to Button, so castView throws if the layout declares any other
    // type.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quche, "field 'btnQuche' and method 'onClick'");
    target.btnQuche = Utils.castView(view, R.id.btn_quche, "field 'btnQuche'", Button.class);
    qucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.idIvCar = null;
    target.tvDotName = null;
    target.tvCancel = null;
    target.btnQuche = null;

    // Removing the listeners releases the anonymous listeners, which hold target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    qucheView.setOnClickListener(null);
    qucheView = null;

    this.target = null;
  }
}
