/*
 * Wires RechargeFragment to its inflated layout. It assigns each view field by resource id and
 * routes clicks on the recharge button and the two payment rows to onRecharge, onLayoutWxClick and
 * onLayoutZfbClick. The constructor performs every lookup at once. unbind reverses this by nulling
 * the fragment's view fields and removing the listeners, and it may run only once per binding.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class RechargeFragment_ViewBinding<T extends RechargeFragment> implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the fragment's
     * fields are cleared.
     */
    private View viewIvRecharge;
    private View viewLayoutWx;
    private View viewLayoutZfb;

    public RechargeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description if the id is absent from the layout.
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_money, "field 'mTvMoney'", EditText.class);
        // One lookup serves both the mIvRecharge field and the onRecharge click handler.
        view = Utils.findRequiredView(source, R.id.id_iv_recharge, "field 'mIvRecharge' and method 'onRecharge'");
        target.mIvRecharge = Utils.castView(view, R.id.id_iv_recharge, "field 'mIvRecharge'", Button.class);
        viewIvRecharge = view;
        // Butterknife's debouncing listener ignores a click that follows another too quickly, then
        // calls the fragment method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecharge();
            }
        });
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'mProgress'", ProgressBar.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRecycler'", RecyclerView.class);
        target.mCkbWx = Utils.findRequiredViewAsType(source, R.id.id_ckb_wx, "field 'mCkbWx'", ImageView.class);
        target.mCkbZfb = Utils.findRequiredViewAsType(source, R.id.id_ckb_zfb, "field 'mCkbZfb'", ImageView.class);
        // mLayoutCustom is declared as a plain View, so no type cast is needed.
        target.mLayoutCustom = Utils.findRequiredView(source, R.id.id_layout_custom, "field 'mLayoutCustom'");
        // The local view variable is reused for each click target; the private fields keep the
        // references.
        view = Utils.findRequiredView(source, R.id.id_layout_wx, "method 'onLayoutWxClick'");
        viewLayoutWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayoutWxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_layout_zfb, "method 'onLayoutZfbClick'");
        viewLayoutZfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayoutZfbClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvMoney = null;
        target.mIvRecharge = null;
        target.mProgress = null;
        target.mRecycler = null;
        target.mCkbWx = null;
        target.mCkbZfb = null;
        target.mLayoutCustom = null;

        // Removing each listener drops the anonymous class's reference to target.
        viewIvRecharge.setOnClickListener(null);
        viewIvRecharge = null;
        viewLayoutWx.setOnClickListener(null);
        viewLayoutWx = null;
        viewLayoutZfb.setOnClickListener(null);
        viewLayoutZfb = null;

        this.target = null;
    }
}
