/*
 * Butter Knife binder for FaPiaoListActivity. It assigns six view fields and wires two click
 * targets: id_btn_commit calls onCommit and the id_layout_check_all row calls onCheckAll. unbind
 * nulls the fields, removes both listeners and drops the target, so a second unbind throws.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class FaPiaoListActivity_ViewBinding<T extends FaPiaoListActivity> implements Unbinder {
  protected T target;

  /**
   * The commit and check-all views are kept only so unbind can remove their listeners, because the
   * activity has no fields for them.
   */
  private View commitView;

  private View checkAllView;

  /**
   * target is final because both anonymous listeners call methods on it.
   */
  public FaPiaoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is missing or has the wrong type, naming
    // the field given in the quoted text.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.id_tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCheckAll = Utils.findRequiredViewAsType(source, R.id.id_tv_check_all, "field 'mTvCheckAll'", TextView.class);
    target.mIvCheckAll = Utils.findRequiredViewAsType(source, R.id.id_iv_check_all, "field 'mIvCheckAll'", CheckBox.class);
    target.fapiaoTotalNum = Utils.findRequiredViewAsType(source, R.id.fapiao_total_num, "field 'fapiaoTotalNum'", TextView.class);
    commitView = Utils.findRequiredView(source, R.id.id_btn_commit, "method 'onCommit'");
    // Debouncing drops a rapid second tap, which keeps onCommit from opening the commit screen
    // twice.
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCommit();
      }
    });
    // The click target is the surrounding layout, not the CheckBox, which is why onCheckAll
    // toggles the box itself.
    checkAllView = Utils.findRequiredView(source, R.id.id_layout_check_all, "method 'onCheckAll'");
    checkAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCheckAll();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so this guard makes unbinding one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecycler = null;
    target.mTvTotal = null;
    target.mTvCheckAll = null;
    target.mIvCheckAll = null;
    target.fapiaoTotalNum = null;

    // Both listeners are removed because they capture target and would otherwise call into an
    // activity whose fields are already null.
    commitView.setOnClickListener(null);
    commitView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;

    this.target = null;
  }
}
