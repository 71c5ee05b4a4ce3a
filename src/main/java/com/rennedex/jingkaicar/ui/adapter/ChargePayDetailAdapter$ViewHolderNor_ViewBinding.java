/*
 * Fills ChargePayDetailAdapter.ViewHolderNor's name, price and arrow text views from one fee row,
 * failing with the quoted field name if any id is missing, and nulls them in unbind. target is
 * cleared last, so a second unbind throws instead of touching the holder again.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ChargePayDetailAdapter$ViewHolderNor_ViewBinding<T extends ChargePayDetailAdapter.ViewHolderNor> implements Unbinder {
    protected T target;

    public ChargePayDetailAdapter$ViewHolderNor_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.id_tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvArrow = Utils.findRequiredViewAsType(source, R.id.id_tv_arrow, "field 'mTvArrow'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvArrow = null;

        this.target = null;
    }
}
