/*
 * Fills CouponListAdapter.ViewHolder's nine text views and two container views from one
 * item_coupon_list row, and nulls every one of them in unbind. The text views are checked as
 * TextView when bound, while the containers are looked up with findRequiredView and no type, so
 * they stay plain Views. target is set first and cleared last, so a second unbind finds it null
 * and throws.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CouponListAdapter$ViewHolder_ViewBinding<T extends CouponListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public CouponListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
        target.mTvUseTime = Utils.findRequiredViewAsType(source, R.id.id_tv_use_time, "field 'mTvUseTime'", TextView.class);
        target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.id_tv_valid_time, "field 'mTvValidTime'", TextView.class);
        target.mTvCarMode = Utils.findRequiredViewAsType(source, R.id.id_tv_car_mode, "field 'mTvCarMode'", TextView.class);
        target.mTvMinusAmount = Utils.findRequiredViewAsType(source, R.id.id_tv_minus_amount, "field 'mTvMinusAmount'", TextView.class);
        target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.id_tv_intro, "field 'mTvIntro'", TextView.class);
        target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.id_tv_rmb, "field 'mTvRmb'", TextView.class);
        target.mTvZk = Utils.findRequiredViewAsType(source, R.id.id_tv_zk, "field 'mTvZk'", TextView.class);
        target.mTvZkExt = Utils.findRequiredViewAsType(source, R.id.id_tv_zk_ext, "field 'mTvZkExt'", TextView.class);
        // A plain View is enough here because the adapter only toggles the visibility of the two
        // containers.
        target.mContainerZk = Utils.findRequiredView(source, R.id.container_zk, "field 'mContainerZk'");
        target.mContainerMj = Utils.findRequiredView(source, R.id.container_mj, "field 'mContainerMj'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Copying target into a local and checking it first lets unbind run at most once per
        // binding; a repeat call throws IllegalStateException rather than clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;
        target.mTvUseTime = null;
        target.mTvValidTime = null;
        target.mTvCarMode = null;
        target.mTvMinusAmount = null;
        target.mTvIntro = null;
        target.mTvRmb = null;
        target.mTvZk = null;
        target.mTvZkExt = null;
        target.mContainerZk = null;
        target.mContainerMj = null;

        this.target = null;
    }
}
