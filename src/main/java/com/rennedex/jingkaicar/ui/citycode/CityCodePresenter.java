/*
 * Fetches the company city code list with RxJava and passes its first entry to the attached view.
 * attachView must run before loadCityCode, because it creates both the view reference and the
 * subscription container that loadCityCode uses. detachView cancels any request still in flight
 * and clears both.
 */
package com.rennedex.jingkaicar.ui.citycode;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.QueryCompanyCityCodeResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CityCodePresenter implements CityCodeContract.CityCodeContractPresenter{

    private CityCodeContract.CityCodeContractView view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // Unsubscribing cancels a pending request, so its callback never runs against the view
        // cleared below.
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(CityCodeContract.CityCodeContractView view) {
        subscriptions = new CompositeSubscription();
        this.view = view;     }

    @Override
    public void loadCityCode() {
        view.setupWindow();
        subscriptions.add(ApiManager2.getInstance().queryCompanyCityCodes()
                .map(new HttpResultUnwrapper<ArrayList<QueryCompanyCityCodeResponse>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<QueryCompanyCityCodeResponse>>())
                .subscribe(new Action1<ArrayList<QueryCompanyCityCodeResponse>>() {
                    @Override
                    public void call(ArrayList<QueryCompanyCityCodeResponse> responses) {
                        LogUtils.logError(responses+"");
                        // A null or empty list goes to showNoCityCode. With two or more entries,
                        // only index 0 reaches the view.
                        if(responses != null && responses.size() > 0){
                            view.showCityCode(responses.get(0));
                        }else {
                            view.showNoCityCode();
                        }
                        // hideLoading runs on both branches, after the result or the empty state
                        // is shown.
                        view.hideLoading();
                    }
                })
        );
    }
}
