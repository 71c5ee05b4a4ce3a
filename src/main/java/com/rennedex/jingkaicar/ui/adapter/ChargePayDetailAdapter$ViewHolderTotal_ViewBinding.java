/*
 * Fills ChargePayDetailAdapter.ViewHolderTotal's four text views from the total row and nulls them
 * all in unbind. Each lookup checks the view is a TextView and reports the quoted field name if
 * its id is absent. target is cleared last, so a second unbind throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ChargePayDetailAdapter$ViewHolderTotal_ViewBinding<T extends ChargePayDetailAdapter.ViewHolderTotal> implements Unbinder {
    protected T target;

    public ChargePayDetailAdapter$ViewHolderTotal_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.id_tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvSaveLast = Utils.findRequiredViewAsType(source, R.id.id_tv_save_las, "field 'mTvSaveLast'", TextView.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.id_tv_pay, "field 'mTvPay'", TextView.class);
        target.mTvTitleSave = Utils.findRequiredViewAsType(source, R.id.id_tv_title_save, "field 'mTvTitleSave'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTotal = null;
        target.mTvSaveLast = null;
        target.mTvPay = null;
        target.mTvTitleSave = null;

        this.target = null;
    }
}
