/*
 * Loads return outlets for a flag from the API, unwraps the response and hands the list to the
 * attached view. attachView must run before loadDots, because it creates the subscription set that
 * each request joins, and detachView cancels those requests and drops the view. On failure the
 * error handler's fallback value reaches showDots just like a normal result.
 */
package com.rennedex.jingkaicar.ui.returndotlist;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.BranchDotInfo;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ReturnDotListPresenter implements ReturnDotListContract.Presenter {

    private ReturnDotListContract.View2 view;
    private CompositeSubscription  subscriptions;


    @Override
    public void detachView() {
        // The set is nulled after unsubscribing, so a later loadDots needs a fresh attachView
        // first.
        if(subscriptions != null && !subscriptions.isUnsubscribed()){
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(ReturnDotListContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadDots(String isOfficial) {
        subscriptions.add(ApiManager2.getInstance()
                .searchReturnDot(isOfficial)
                .map(new HttpResultUnwrapper<ArrayList<BranchDotInfo>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<BranchDotInfo>>())
                .subscribe(new Action1<ArrayList<BranchDotInfo>>() {
                    @Override
                    public void call(ArrayList<BranchDotInfo> dots) {
                        view.showDots(dots);
                    }
                }));
    }
}
