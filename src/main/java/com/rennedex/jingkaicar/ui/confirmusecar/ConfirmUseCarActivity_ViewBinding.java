/*
 * Binds the confirm-use-car screen's views into fields of the activity and routes their clicks
 * back to it. Four clickable views forward to target.onClick(v), and the submit button calls
 * target.orderCar() instead. The constructor must run after the layout holding every listed id is
 * inflated into source, because each lookup is required and fails when its id is absent. unbind
 * reverses the work: it nulls every field, detaches the five listeners and clears target, so a
 * second call throws.
 */
package com.rennedex.jingkaicar.ui.confirmusecar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

/**
 * Holds the bound activity and the five clickable views until unbind, which needs them to remove
 * their listeners.
 */
public class ConfirmUseCarActivity_ViewBinding<T extends ConfirmUseCarActivity> implements Unbinder {
    protected  T target;
    /**
     * Kept only so unbind can call setOnClickListener(null) on it; the other four View fields
     * serve the same purpose for their own views.
     */
    private View mianpeiClickView;
    private View addButtonView;
    private View minusButtonView;
    private View submitButtonView;
    private View feeDetailView;

    /**
     * Each lookup throws an exception naming the field when the id is missing or has the wrong
     * type, so the layout and the activity's fields must stay in step.
     */
    public ConfirmUseCarActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener, so it is found once
        // and then cast to the field's type.
        View view;
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
        target.tvCarKm = Utils.findRequiredViewAsType(source, R.id.tv_car_km, "field 'tvCarKm'", TextView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.rgSecondType = Utils.findRequiredViewAsType(source, R.id.rg_second_type, "field 'rgSecondType'", RadioGroup.class);
        target.tvTimeFee = Utils.findRequiredViewAsType(source, R.id.tv_time_fee, "field 'tvTimeFee'", TextView.class);
        target.tvKmFee = Utils.findRequiredViewAsType(source, R.id.tv_km_fee, "field 'tvKmFee'", TextView.class);
        target.tvBaoxianFee = Utils.findRequiredViewAsType(source, R.id.tv_baoxian_fee, "field 'tvBaoxianFee'", TextView.class);
        target.tvMianpei = Utils.findRequiredViewAsType(source, R.id.tv_mianpei, "field 'tvMianpei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lyaout_mianpei, "field 'lyaoutMianpei' and method 'onClick'");
        target.lyaoutMianpei = Utils.castView(view, R.id.lyaout_mianpei, "field 'lyaoutMianpei'", RelativeLayout.class);
        mianpeiClickView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks, and that flag is shared by all such listeners, so a fast second tap
        // on any bound view is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onClick'");
        target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", Button.class);
        minusButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // Unlike the other clickable views, the submit button calls orderCar() with no View
        // argument rather than the shared onClick handler.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'orderCar'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderCar();
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", RelativeLayout.class);
        target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", RelativeLayout.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", RelativeLayout.class);
        target.tvCarDl = Utils.findRequiredViewAsType(source, R.id.tv_car_dl, "field 'tvCarDl'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fee_detail, "field 'tvFeeDetail' and method 'onClick'");
        target.tvFeeDetail = Utils.castView(view, R.id.tv_fee_detail, "field 'tvFeeDetail'", TextView.class);
        feeDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.tvDayMaxConsume = Utils.findRequiredViewAsType(source, R.id.tv_day_max_consume, "field 'tvDayMaxConsume'", TextView.class);
    }

    /**
     * Clearing the fields lets the views be released while the activity lives on; it should run
     * only once per binding.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so calling it twice fails here rather than on a
        // null field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutToolbar = null;
        target.ivCar = null;
        target.tvCarName = null;
        target.tvCarNo = null;
        target.tvCarKm = null;
        target.rgType = null;
        target.rgSecondType = null;
        target.tvTimeFee = null;
        target.tvKmFee = null;
        target.tvBaoxianFee = null;
        target.tvMianpei = null;
        target.lyaoutMianpei = null;
        target.tvHuodong = null;
        target.tvTime = null;
        target.btnAdd = null;
        target.btnMinus = null;
        target.layoutPrice = null;
        target.tvPrice = null;
        target.btnSubmit = null;
        target.checkBox = null;
        target.layoutTime = null;
        target.layoutImage = null;
        target.itemPrice = null;
        target.tvCarDl = null;
        target.tvAddress = null;
        target.tvFeeDetail = null;
        target.tvDeposit = null;
        target.tvDayMaxConsume = null;

        // Listeners are removed as well, because each anonymous listener holds the final target
        // and would otherwise keep the activity reachable from the views.
        mianpeiClickView.setOnClickListener(null);
        mianpeiClickView = null;
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        minusButtonView.setOnClickListener(null);
        minusButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        feeDetailView.setOnClickListener(null);
        feeDetailView = null;
        this.target = null;
    }
}
