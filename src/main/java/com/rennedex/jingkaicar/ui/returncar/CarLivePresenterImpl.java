/*
 * Follows an attach, load, detach order. attachView stores the view and makes a fresh subscription
 * set. loadCarLive shows loading and adds one request to that set. detachView unsubscribes, so an
 * answer that arrives later no longer reaches the view.
 */
package com.rennedex.jingkaicar.ui.returncar;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.GetCurrentCarLiveResponse;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Asks for the car's live data; the first entry goes to the view. A failed request has already
 * shown its message through RxErrorHandler, so the view only hides its loading then.
 */
public class CarLivePresenterImpl implements CarLiveContract.CarLivePresenter {

    private CarLiveContract.CarLiveView view;
    private CompositeSubscription subscriptions;

    @Override
    public void attachView(CarLiveContract.CarLiveView view) {
        this.view = view;
        // A new set is made on each attach because an unsubscribed CompositeSubscription at once
        // unsubscribes anything added to it later.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void loadCarLive(String carId) {
        view.showLoading("正在加载...");
        subscriptions.add(ApiManager2.getInstance().getCurrentCarLive(carId)
                .map(new HttpResultUnwrapper<List<GetCurrentCarLiveResponse>>())
                .onErrorReturn(new RxErrorHandler<List<GetCurrentCarLiveResponse>>())
                .subscribe(new Action1<List<GetCurrentCarLiveResponse>>() {
                    @Override
                    public void call(List<GetCurrentCarLiveResponse> carLives) {
                        view.hideLoading();
                        // A null list (after an error) and an empty list both end here with only
                        // the loading hidden, and the view gets no onCarLiveLoaded call.
                        if (carLives != null && carLives.size() > 0) {
                            view.onCarLiveLoaded(carLives.get(0));
                        }
                    }
                }));
    }
}
