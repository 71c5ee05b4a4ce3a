/*
 * Defines the coupon screen's presenter and view: the presenter attached to a CouponView loads
 * coupons, and the view either shows the list or hides its loading state.
 */
package com.rennedex.jingkaicar.ui.coupon;

import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class CouponContract {
    public interface CouponPresenter extends BasePresenter<CouponView> {
        void loadCoupons();
    }
    public interface CouponView extends BaseView {
        void showCoupons(List<CouponsInstance> coupons);
        void setupWindow();
        void hideLoading();
    }
}
