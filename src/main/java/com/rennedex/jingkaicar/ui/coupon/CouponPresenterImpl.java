/*
 * Loads the coupon list for an attached CouponView through ApiManager2 and hands the result to the
 * view on the Android main thread. attachView creates the CompositeSubscription that loadCoupons
 * adds to, so attachView must run first. detachView cancels pending requests and drops the view.
 */
package com.rennedex.jingkaicar.ui.coupon;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.CouponsInstance;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CouponPresenterImpl implements CouponContract.CouponPresenter {
    private CouponContract.CouponView view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
        view = null;
    }

    @Override
    public void attachView(CouponContract.CouponView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadCoupons() {
        // setupWindow is called before the request and again in the callback, after the result is
        // shown or loading is hidden.
        view.setupWindow();
        // The response is mapped to the coupon list, and RxErrorHandler turns errors into an
        // emitted value. Results are delivered on the main thread, so the single callback below
        // handles success and failure alike.
        subscriptions.add(ApiManager2.getInstance().getCoupons()
                .map(new HttpResultUnwrapper<List<CouponsInstance>>())
                .onErrorReturn(new RxErrorHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CouponsInstance>>() {
                    @Override
                    public void call(List<CouponsInstance> coupons) {
                        if (coupons == null) {// 单独处理null
                            view.hideLoading();
                        } else {// 直接显示结果
                            view.showCoupons(coupons);
                        }
                        view.setupWindow();
                    }
                }));
    }
}
