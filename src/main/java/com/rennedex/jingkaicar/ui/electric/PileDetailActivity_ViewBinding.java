/*
 * Connects PileDetailActivity's fourteen @BindView fields to views in its layout and routes the
 * confirm button to onClick, in ButterKnife's binding pattern. The constructor looks each view up
 * by id and throws if a required view is missing or of the wrong type; unbind undoes every step
 * and may run once.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class PileDetailActivity_ViewBinding<T extends PileDetailActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View confirmView;

    public PileDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'",
                Toolbar.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        target.tvJiekou = Utils.findRequiredViewAsType(source, R.id.tv_jiekou, "field 'tvJiekou'", TextView.class);
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
        // Bound as a TextView to match the activity's field; the cast fails if the layout view is
        // of another type.
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The button is found once and then cast, so the same View is both the btnConfirm field
        // and the click source; the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        // DebouncingOnClickListener ignores clicks arriving before it re-enables itself, so rapid
        // repeat taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tvEleIn = Utils.findRequiredViewAsType(source, R.id.tv_ele_in, "field 'tvEleIn'", TextView.class);
        target.tvOnlyToIn = Utils.findRequiredViewAsType(source, R.id.tv_only_to_in, "field 'tvOnlyToIn'", TextView.class);
        target.llPakingFee = Utils.findRequiredViewAsType(source, R.id.ll_paking_fee, "field 'llPakingFee'",
                LinearLayout.class);
        target.rvStationFee = Utils.findRequiredViewAsType(source, R.id.rv_station_fee, "field 'rvStationFee'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutToolbar = null;
        target.tvNo = null;
        target.tvIdNo = null;
        target.tvIdType = null;
        target.tvJiekou = null;
        target.tvCarNo = null;
        target.ivStatus = null;
        target.ivType = null;
        target.tvPrice = null;
        target.btnConfirm = null;
        target.tvEleIn = null;
        target.tvOnlyToIn = null;
        target.llPakingFee = null;
        target.rvStationFee = null;

        // Removing the listener drops the anonymous listener's reference to the target activity.
        confirmView.setOnClickListener(null);
        confirmView = null;

        this.target = null;
    }
}
