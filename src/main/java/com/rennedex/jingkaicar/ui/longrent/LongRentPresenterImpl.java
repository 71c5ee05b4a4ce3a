/*
 * Loads a dot's monthly rental car models and submits rent orders through ApiManager2, pushing
 * each result to the attached view. Each request unwraps the HTTP result and replaces any error
 * with RxErrorHandler's value. It is then added to a CompositeSubscription, so detachView cancels
 * every pending request at once. attachView must run before either load method, because it creates
 * that set and stores the view.
 */
package com.rennedex.jingkaicar.ui.longrent;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.QueryMonthCarVehicleModelResponse;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class LongRentPresenterImpl implements LongRentContract.Presenter{

    @Override
    public void detachView() {
        // The check avoids a second unsubscribe. Once unsubscribed, the set also cancels anything
        // added to it later, so reuse needs a new attachView.
        if (!subscriptions.isUnsubscribed())
        {
            subscriptions.unsubscribe();
        }

    }

    @Override
    public void attachView(LongRentContract.View2 view) {
        // A fresh set on each attach, because a set that has been unsubscribed cannot take new
        // work.
        subscriptions = new CompositeSubscription();
        this.view = view;
    }
    CompositeSubscription subscriptions;
    private LongRentContract.View2 view;

    @Override
    public void loadMonthCars(String dotId) {
        // Errors become a normal emission, so the view gets RxErrorHandler's value through
        // showMonthCars instead of an error callback.
        Subscription subscription = ApiManager2
                .getInstance()
                .queryMonthCarVehicleModel(dotId)
                .map(new HttpResultUnwrapper<ArrayList<QueryMonthCarVehicleModelResponse>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<QueryMonthCarVehicleModelResponse>>())
                .subscribe(new Action1<ArrayList<QueryMonthCarVehicleModelResponse>>() {
                    @Override
                    public void call(ArrayList<QueryMonthCarVehicleModelResponse> list) {
                        // No scheduler is chosen in this method, so this runs on whatever thread
                        // the observable from ApiManager2 delivers on.
                        view.showMonthCars(list);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadOrderDetail(String carId, String startTime, String endTime) {
        // Arguments reach submitRentOrder in reverse order: end time, start time, then car id. The
        // resulting string is passed to showOrderInfo.
        Subscription subscription = ApiManager2
                .getInstance()
                .submitRentOrder(endTime,startTime,carId)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
            @Override
            public void call(String string) {
                view.showOrderInfo(string);
            }
        });
        subscriptions.add(subscription);
    }

}
