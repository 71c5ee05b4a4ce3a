/*
 * Connects the six TextView fields of ElectricOrderListAdapter.ViewHolder to their views in one
 * inflated row, and clears them again on unbind. ButterKnife.bind in the ViewHolder constructor
 * finds this class by its name, so the class name and the field names must match the holder's own.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

/**
 * Fills the six view fields of ElectricOrderListAdapter.ViewHolder from a row of
 * item_electric_order_list.
 */
public class ElectricOrderListAdapter$ViewHolder_ViewBinding<T extends ElectricOrderListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public ElectricOrderListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or is not a TextView.
        // The quoted field name only labels that error.
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.id_tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'tvDotName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.id_tv_state, "field 'tvState'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvSocNum = Utils.findRequiredViewAsType(source, R.id.tv_soc_num, "field 'tvSocNum'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOrderId = null;
        target.tvDotName = null;
        target.tvState = null;
        target.tvStartTime = null;
        target.tvSocNum = null;
        target.tvFee = null;

        // Dropping target releases the holder. The nulled fields let the row's views be collected.
        this.target = null;
    }
}
