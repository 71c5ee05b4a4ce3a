/*
 * Loads recommendations for a dot and passes the list to the attached view, keeping each request
 * in a CompositeSubscription so detachView can cancel all of them. attachView must run before
 * loadDotRecos or detachView, because it creates that container.
 */
package com.rennedex.jingkaicar.presenter;

import com.rennedex.jingkaicar.api.ApiManager;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.GetDotRecoInfoResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class DotRecoPresenter implements DotRecoContract.Presenter {

    private DotRecoContract.View2 view;

    private CompositeSubscription subscriptions;


    public DotRecoPresenter() {
    }

    @Override
    public void detachView() {
        if (!subscriptions.isUnsubscribed()){
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(DotRecoContract.View2 view) {
        this.view = view;
        // A fresh container is needed on each attach because an unsubscribed CompositeSubscription
        // immediately unsubscribes anything added to it later.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadDotRecos(String dotId) {

        Subscription s = ApiManager.getInstance().getDotRecoInfo(dotId)
                .map(new HttpResultUnwrapper<List<GetDotRecoInfoResponse>>())
                .onErrorReturn(new RxErrorHandler<List<GetDotRecoInfoResponse>>())
                .subscribe(new Action1<List<GetDotRecoInfoResponse>>() {
                    @Override
                    public void call(List<GetDotRecoInfoResponse> getDotRecoInfoResponses) {
                        LogUtils.logError(getDotRecoInfoResponses + "");
                        view.showDotRecos(getDotRecoInfoResponses);
                    }
                });
        subscriptions.add(s);


    }
}
