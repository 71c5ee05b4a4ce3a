/*
 * Loads car details for an order and sends order confirmations, forwarding each outcome to the
 * attached view. attachView creates a fresh CompositeSubscription that every request is added to,
 * so attachView must run before any load or detachView, and detachView cancels all pending
 * requests at once.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCarInfoByCarIdResponse;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CarInfoPresenter implements CarInfoContract.Presenter {

    private CarInfoContract.View2 view;
    /**
     * Once unsubscribed, a CompositeSubscription cancels anything later added to it, so requests
     * made after detachView do nothing until attachView builds a new one.
     */
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(CarInfoContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }


    @Override
    public void loadCarInfo(String carId, String orderNumber) {
        // the API takes the two arguments in the opposite order
        subscriptions.add(ApiManager2.getInstance().getCarInfoByCarId(orderNumber, carId)
                .map(new HttpResultUnwrapper<List<GetCarInfoByCarIdResponse>>())
                .onErrorReturn(new RxErrorHandler<List<GetCarInfoByCarIdResponse>>())
                .subscribe(new Action1<List<GetCarInfoByCarIdResponse>>() {
                    @Override
                    public void call(List<GetCarInfoByCarIdResponse> response) {
                        view.showCarInfo(response);
                    }
                }));
    }

    @Override
    public void updateCarInfo(String orderId, String action, String carId) {
        // The raw HttpResult is passed on without unwrapping, so the view must check its status
        // itself; a failure goes to the error action, which hands it to RxErrorHandler, drops the
        // returned value and does not call the view.
        subscriptions.add(ApiManager2.getInstance().confirmGwOrders(orderId, action, carId)
                .subscribe(new Action1<HttpResult<String>>() {
                    @Override
                    public void call(HttpResult<String> result) {
                        view.showUpdateResult(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        new RxErrorHandler<HttpResult<String>>().call(throwable);
                    }
                }));
    }
}
