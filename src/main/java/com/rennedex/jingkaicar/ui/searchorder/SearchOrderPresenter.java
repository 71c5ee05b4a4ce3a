/*
 * Runs the keyword order search and hands the first match to the attached view. attachView must
 * run before searchOrders, because searchOrders adds to the subscription group that attachView
 * creates. detachView cancels that group and drops the view.
 */
package com.rennedex.jingkaicar.ui.searchorder;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.SearchOrdersResponse;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SearchOrderPresenter implements SearchOrderContract.Presenter {

    private SearchOrderContract.View2 view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // Requires attachView to have run, because subscriptions is read here without a null
        // check.
        if (!this.subscriptions.isUnsubscribed()) {
            this.subscriptions.unsubscribe();
            this.subscriptions = null;
        }
        this.view = null;
    }

    @Override
    public void attachView(SearchOrderContract.View2 view) {
        this.subscriptions = new CompositeSubscription();
        this.view = view;
    }

    @Override
    public void searchOrders(int pageNo, int pageSize, String keyWord) {
        view.showLoading();
        // No observeOn is applied, so the callback runs on whatever thread the API observable
        // emits on.
        subscriptions.add(ApiManager2.getInstance()
                .searchOrders(pageNo,pageSize,keyWord)
                .map(new HttpResultUnwrapper<List<SearchOrdersResponse>>())
                .onErrorReturn(new RxErrorHandler<List<SearchOrdersResponse>>())
                .subscribe(new Action1<List<SearchOrdersResponse>>() {
                    @Override
                    public void call(List<SearchOrdersResponse> orders) {
                        view.hideLoading();
                        // Null and an empty list both show the empty state. Otherwise only the
                        // first element is shown, so three results display just index 0.
                        if(orders==null || orders.isEmpty()){
                            view.showEmpty();
                        }else{
                            view.showOrder(orders.get(0));
                        }
                    }
                })
        );
    }
}
