/*
 * Runs the confirm-use-car requests through ApiManager2 and reports their results to the attached
 * view. attachView stores the view and creates a fresh CompositeSubscription, so it must run
 * before any query. Each query adds its subscription to that set, and detachView unsubscribes them
 * together so that no callback reaches the view afterward. For both the booking-info and order
 * requests, setupWindow is called before the result is handled, on success and on error alike.
 */
package com.rennedex.jingkaicar.ui.confirmusecar;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.BookingInfoDiscountResponse;
import com.rennedex.jingkaicar.bean.response.ToBookingInfoResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ConfirmUseCarPresenter implements ConfirmUseCarContract.Presenter {


    private ConfirmUseCarContract.View2 view;
    /**
     * Holds every in-flight request; unsubscribing it cancels them all, and it cannot accept new
     * ones once unsubscribed.
     */
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if(!subscriptions.isUnsubscribed())
            subscriptions.unsubscribe();
    }

    /**
     * A new subscription set is created on each attach, because a set that detachView has
     * unsubscribed cannot be reused.
     */
    @Override
    public void attachView(ConfirmUseCarContract.View2 baseView) {
        this.view = baseView;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void queryDiscount(String vehicleId, int bookingType, String rightsId, int useDate) {
        // The HttpResult is unwrapped into the list, and errors are replaced by RxErrorHandler's
        // return value, so the subscriber takes only a success action.
        subscriptions.add(ApiManager2.getInstance().getBookingInfoDiscount(vehicleId, bookingType, rightsId, useDate)
                .map(new HttpResultUnwrapper<>())
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<ArrayList<BookingInfoDiscountResponse>>() {
                    @Override
                    public void call(ArrayList<BookingInfoDiscountResponse> arrayList) {
                        // Only the first discount is used; a null or empty list reports null to
                        // the view.
                        if (arrayList == null || arrayList.size() <= 0)
                            //没有优惠信息
                            view.onDiscountLoaded(null);
                        else {
                            view.onDiscountLoaded(arrayList.get(0));
                        }
                    }
                }));

    }

    @Override
    public void submitOrder(String vehicleId, int bookingType, String vehicleDotId, int bookingRentPricePlanId, String coupon, int usePremiumFlag) {
        view.showToast("正在提交订单");
        // No onErrorReturn is applied here, so failures reach the error action, which logs them
        // without calling onOrderSubmitted.
        subscriptions.add(ApiManager2.getInstance().bookCar(vehicleId, bookingType, vehicleDotId, bookingRentPricePlanId, coupon, usePremiumFlag)
                .subscribe(new Action1<HttpResult<String>>() {
                    @Override
                    public void call(HttpResult<String> response) {
                        // setupWindow comes before the result callback so the screen is updated
                        // before onOrderSubmitted runs.
                        view.setupWindow();
                        view.onOrderSubmitted(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.setupWindow();
                        LogUtils.logError("" + throwable);
                    }
                }));
    }

    @Override
    public void queryBookingInfo(String vehicleId, String vehicleDotId) {
        view.showToast("正在获取订单信息");
        subscriptions.add(ApiManager2.getInstance().getToBookingInfo(vehicleId, vehicleDotId)
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<HttpResult<ArrayList<ToBookingInfoResponse>>>() {
                    @Override
                    public void call(HttpResult<ArrayList<ToBookingInfoResponse>> bookingInfo) {
                        LogUtils.logError("" + bookingInfo);
                        view.setupWindow();
                        // Success needs both a result code of 0 and a non-empty list; only the
                        // first entry is passed on, and any other outcome shows the server's
                        // message.
                        if (bookingInfo.getResultCode() == 0 && bookingInfo.getResultValue().size() > 0) {
                            view.onBookingInfoLoaded(bookingInfo.getResultValue().get(0));
                        } else {
                            view.showError(bookingInfo.getResultMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the view receives null, the same signal the loaded callback
                        // uses for missing booking info.
                        view.setupWindow();
                        view.onBookingInfoLoaded(null);
                        LogUtils.logError("" + throwable);
                    }
                }));
    }
}
