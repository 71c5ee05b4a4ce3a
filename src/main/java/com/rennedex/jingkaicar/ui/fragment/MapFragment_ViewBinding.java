/*
 * Wires MapFragment's views and click handlers for ButterKnife: the constructor looks up each
 * required view in the inflated layout, assigns it to the fragment's field and attaches debounced
 * listeners that call getLocation or onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and works once only: a second call throws IllegalStateException.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;
import com.baidu.mapapi.map.TextureMapView;

public class MapFragment_ViewBinding<T extends MapFragment> implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind, which is how a repeated call is detected.
     */
    protected T target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View getLocationButtonView;

    private View confirmView;
    private View moreView;
    public MapFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // A missing id makes the lookup fail with an exception whose message uses this
        // description.
        View view1 = Utils.findRequiredView(source, R.id.btn_get_location, "field 'btnGetLocation' and method 'getLocation'");
        target.btnGetLocation = Utils.castView(view1, R.id.btn_get_location, "field 'btnGetLocation'", ImageButton.class);
        getLocationButtonView = view1;
        // The debouncing listener drops clicks that arrive in quick succession.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.getLocation();
            }
        });

        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", TextureMapView.class);
        target.layoutCar=Utils.findRequiredViewAsType(source, R.id.layout_com_car, "field 'layoutCar'", RelativeLayout.class);
        target.fenshiRecommentType=Utils.findRequiredViewAsType(source, R.id.fenshi_recomment_type, "field 'fenshiRecommentType'", TextView.class);
      // Both this view and the confirm button call onViewClicked, which tells them apart by id.
      moreView=  Utils.findRequiredView(source, R.id.fenshi_more, "method 'onViewClicked'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        confirmView=  Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    public void unbind() {
        T target = this.target;

        // Only the first call clears state; a later one finds target null.
        if (null != target) {
            this.target = null;
            target.btnGetLocation = null;
            target.ivCar = null;
            target.tvCarNo = null;
            target.tvCarModel = null;
            target.tvPrice = null;
            target.mMapView = null;
            target.layoutCar=null;
            target.fenshiRecommentType=null;
            this.getLocationButtonView.setOnClickListener(null);
            this.getLocationButtonView = null;
            this.moreView.setOnClickListener(null);
            this.moreView=null;
            this.confirmView.setOnClickListener(null);
            this.confirmView=null;

        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
