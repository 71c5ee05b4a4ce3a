/*
 * Sends a return-car request for a dot id and hands the reply to the attached view. attachView
 * creates a fresh CompositeSubscription that collects the requests, and detachView unsubscribes
 * it, which cancels any that are still pending. Both the success path and the error path call
 * onReturnCarResult, and the error path passes null.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.ConfirmReturnCarResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ReturnCarPresenter implements ReturnCarContract.Presenter {

    private ReturnCarContract.View2 view;
    /**
     * Created in attachView, so calling detachView or requestReturnCar before attachView throws a
     * NullPointerException.
     */
    private CompositeSubscription subscription;

    @Override
    public void detachView() {
        // Once unsubscribed, a CompositeSubscription immediately unsubscribes anything added
        // later, so requests made after detach never deliver.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void attachView(ReturnCarContract.View2 view) {
        subscription = new CompositeSubscription();
        this.view = view;
    }

    @Override
    public void requestReturnCar(String id) {
        //立即还车
        subscription.add(ApiManager2.getInstance().confirmReturnCar(id)
                .subscribe(new Action1<HttpResult<List<ConfirmReturnCarResponse>>>() {
                    @Override
                    public void call(HttpResult<List<ConfirmReturnCarResponse>> result) {
                        view.onReturnCarResult(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.logInfo(throwable + "   " + throwable.getMessage());
                        // Null tells the view that the request failed; the details of the error
                        // are only logged.
                        view.onReturnCarResult(null);
                    }
                }));
    }
}
