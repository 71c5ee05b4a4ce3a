/*
 * Binds the three TextViews of a fee-row holder by resource id and clears them again, in
 * ButterKnife's binding pattern. The constructor looks each view up in the row's root and fails if
 * one is missing or not a TextView; unbind nulls the fields and allows only one call.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ElectricTimeFeeAdapter$ViewHolder_ViewBinding<T extends ElectricTimeFeeAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public ElectricTimeFeeAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvElecticFee = Utils.findRequiredViewAsType(source, R.id.tv_electic_fee, "field 'tvElecticFee'",
                TextView.class);
        target.idTvServiceFee = Utils.findRequiredViewAsType(source, R.id.id_tv_serviceFee, "field 'idTvServiceFee'",
                TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so this binding is single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTime = null;
        target.tvElecticFee = null;
        target.idTvServiceFee = null;

        this.target = null;
    }
}
