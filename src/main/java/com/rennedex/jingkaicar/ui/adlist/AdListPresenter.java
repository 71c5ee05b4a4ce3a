/*
 * Fetches one page of ads through ApiManager2 and passes the payload to the attached view.
 * attachView must run before loadAdList, because it creates the CompositeSubscription that each
 * request joins. detachView cancels every pending request and drops the view, so a later load
 * needs a fresh attachView.
 */
package com.rennedex.jingkaicar.ui.adlist;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.AdListDetailResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AdListPresenter implements AdListContract.Presenter {

    private AdListContract.View2 view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // Guarded so that detachView can run twice, or before attachView, without error; on a
        // second call the field is already null.
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed())
                subscriptions.unsubscribe();
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(AdListContract.View2 view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }

    @Override
    public void loadAdList(int page) {
        Subscription subscription = ApiManager2.getInstance().getAdList(page)
                .onErrorReturn(new RxErrorHandler<HttpResult<ArrayList<AdListDetailResponse>>>())
                .subscribe(new Action1<HttpResult<ArrayList<AdListDetailResponse>>>() {
                    @Override
                    public void call(HttpResult<ArrayList<AdListDetailResponse>> arrayListHttpResult) {
                        LogUtils.logError(arrayListHttpResult + "");
                        // A null wrapper leaves the view unchanged; a non-null one passes its
                        // result value through as is.
                        if (arrayListHttpResult != null) {
                            view.showAdList(arrayListHttpResult.getResultValue());
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}
