/*
 * Connects LongRentConfirmUseCarActivity to its inflated layout. The constructor looks up each
 * required view by id, stores it in the matching activity field and wires four views to the
 * activity's click handlers. lyaout_mianpei, btn_add and btn_minus route to onClick, and
 * btn_submit routes to orderCar. The clickable views are kept in private fields so that unbind can
 * detach their listeners. unbind then nulls every activity field and the target, and it may be
 * called only once.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class LongRentConfirmUseCarActivity_ViewBinding<T extends LongRentConfirmUseCarActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * The four clickable views are held only so that unbind can remove their listeners.
     */
    private View viewMianpei;

    private View viewSubmit;

    private View viewAdd;

    private View viewMinus;

    public LongRentConfirmUseCarActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field in its message, if the id is missing or the view
        // has another type, so a layout change fails at bind time instead of later.
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", Toolbar.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
        target.tvCarKm = Utils.findRequiredViewAsType(source, R.id.tv_car_km, "field 'tvCarKm'", TextView.class);
        target.tvTimeFee = Utils.findRequiredViewAsType(source, R.id.tv_time_fee, "field 'tvTimeFee'", TextView.class);
        target.tvKmFee = Utils.findRequiredViewAsType(source, R.id.tv_km_fee, "field 'tvKmFee'", TextView.class);
        target.tvBaoxianFee = Utils.findRequiredViewAsType(source, R.id.tv_baoxian_fee, "field 'tvBaoxianFee'", TextView.class);
        target.tvMianpei = Utils.findRequiredViewAsType(source, R.id.tv_mianpei, "field 'tvMianpei'", TextView.class);
        // The view is fetched once and then cast, so the same instance serves as both the field
        // and the click source.
        view = Utils.findRequiredView(source, R.id.lyaout_mianpei, "field 'lyaoutMianpei' and method 'onClick'");
        target.lyaoutMianpei = Utils.castView(view, R.id.lyaout_mianpei, "field 'lyaoutMianpei'", RelativeLayout.class);
        viewMianpei = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'orderCar'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        // Submit goes to orderCar, not onClick, so the no-package warning in onClick does not
        // apply to it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.orderCar();
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", RelativeLayout.class);
        target.tvCarDl = Utils.findRequiredViewAsType(source, R.id.tv_car_dl, "field 'tvCarDl'", TextView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.rbZq = Utils.findRequiredViewAsType(source, R.id.rb_zq, "field 'rbZq'", RadioButton.class);
        target.rbSm = Utils.findRequiredViewAsType(source, R.id.rb_sm, "field 'rbSm'", RadioButton.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.layoutCarInfo = Utils.findRequiredViewAsType(source, R.id.layout_car_info, "field 'layoutCarInfo'", LinearLayout.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", RelativeLayout.class);
        target.rgDiver = Utils.findRequiredViewAsType(source, R.id.rg_diver, "field 'rgDiver'", RadioGroup.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", RelativeLayout.class);
        // btn_add and btn_minus have no activity field; they are looked up only to attach
        // listeners.
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_minus, "method 'onClick'");
        viewMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutToolbar = null;
        target.ivCar = null;
        target.tvCarName = null;
        target.tvCarNo = null;
        target.tvCarKm = null;
        target.tvTimeFee = null;
        target.tvKmFee = null;
        target.tvBaoxianFee = null;
        target.tvMianpei = null;
        target.lyaoutMianpei = null;
        target.tvHuodong = null;
        target.layoutPrice = null;
        target.tvPrice = null;
        target.btnSubmit = null;
        target.checkBox = null;
        target.layoutImage = null;
        target.tvCarDl = null;
        target.rgType = null;
        target.rbZq = null;
        target.rbSm = null;
        target.tvAddress = null;
        target.layoutCarInfo = null;
        target.itemPrice = null;
        target.rgDiver = null;
        target.editAddress = null;
        target.tvTime = null;
        target.layoutTime = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through the anonymous listeners that capture it.
        viewMianpei.setOnClickListener(null);
        viewMianpei = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewMinus.setOnClickListener(null);
        viewMinus = null;

        this.target = null;
    }
}
