/*
 * Binds WalletActivity's ten annotated view fields from the source view and puts a debouncing
 * click listener on the recharge view that calls recharge. Only the recharge view is kept here,
 * because its listener is the one this class must remove. The refund text view gets its listener
 * from the activity itself. unbind nulls all ten fields, detaches that listener, and clears target
 * so that a second call throws.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.liaoinstan.springview.widget.SpringView;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
    protected T target;

    private View rechargeView;

    public WalletActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and type-checked, so a missing id or a view of another class
        // fails construction, naming the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.id_list, "field 'mList'", ListView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.id_tv_balance, "field 'mTvBalance'", TextView.class);
        target.mTvFrozen = Utils.findRequiredViewAsType(source, R.id.id_tv_frozen, "field 'mTvFrozen'", TextView.class);
        target.mSpring = Utils.findRequiredViewAsType(source, R.id.id_spring, "field 'mSpring'", SpringView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'mTvEmpty'", TextView.class);
        target.tvConsumeAmount = Utils.findRequiredViewAsType(source, R.id.id_tv_consume_amount, "field 'tvConsumeAmount'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.id_tv_order_count, "field 'tvOrderCount'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'mProgress'", ProgressBar.class);
        target.tvTuiKuan = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'tvTuiKuan'", TextView.class);
        // The recharge view has no field on the activity and needs only a listener, so this class
        // keeps the reference.
        view = Utils.findRequiredView(source, R.id.id_iv_recharge, "method 'recharge'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recharge();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be nulled before this.target is cleared.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mList = null;
        target.mTvBalance = null;
        target.mTvFrozen = null;
        target.mSpring = null;
        target.mTvEmpty = null;
        target.tvConsumeAmount = null;
        target.tvOrderCount = null;
        target.mProgress = null;
        target.tvTuiKuan = null;

        this.rechargeView.setOnClickListener(null);
        this.rechargeView = null;

        this.target = null;
    }
}
