/*
 * Loads the pile list for the given coordinates through ApiManager2 and passes it to a
 * PileQueryContract view. attachView must run before loadPileList or detachView, since it creates
 * the CompositeSubscription both use.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class PileListPresenter implements PileQueryContract.Presenter {
    PileQueryContract.View2 view;
    CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(PileQueryContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }


    @Override
    public void loadPileList(String longitude, String latitude) {
        // longitude+"" turns a null longitude into the text "null", while a null latitude is
        // passed as null. RxErrorHandler turns errors into an emitted value, which reaches
        // showPileList like any other result.
        subscriptions.add(ApiManager2.getInstance().queryPileInfoList(longitude+"", latitude)
                .map(new HttpResultUnwrapper<ArrayList<QueryPileInfoListResponse>>())
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<ArrayList<QueryPileInfoListResponse>>() {
                    @Override
                    public void call(ArrayList<QueryPileInfoListResponse> stationInfos) {
                        view.showPileList(stationInfos);
                    }
                }));
    }
}
