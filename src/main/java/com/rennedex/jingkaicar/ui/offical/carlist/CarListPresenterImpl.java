/*
 * Fetches the cars of one branch and reports the outcome to the attached view as a list, an empty
 * state or an error, hiding the loading window each time. attachView must run before loadCarList,
 * because loadCarList calls view.setupWindow directly. The request's Subscription is kept in a
 * field so that detachView can cancel it before clearing the view. After that, the view is no
 * longer updated by this request.
 */
package com.rennedex.jingkaicar.ui.offical.carlist;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 *功能：车辆列表
 */
public class CarListPresenterImpl implements CarListContract.CarListPresenter {

    private CarListContract.CarListView view;
    /**
     * Kept so detachView can cancel a request that is still in flight.
     */
    private Subscription subscription;

    @Override
    public void loadCarList(String branchId) {
        view.setupWindow();
        subscription = ApiManager2.getInstance().getCarInfoByDot(branchId).subscribe(new Action1<HttpResult<List<QueryDotCarInfosResponse>>>() {
            @Override
            public void call(HttpResult<List<QueryDotCarInfosResponse>> listHttpResult) {
                LogUtils.logInfo(listHttpResult + "");
                view.hideLoading();
                // A null result or any non-zero result code counts as failure; code 0 with a null
                // or empty list is shown as empty; otherwise the list is passed on.
                if (listHttpResult == null || listHttpResult.getResultCode() != 0) {
                    if (view != null) {
                        view.showError();
                        view.hideLoading();
                    }
                } else {
                    if(listHttpResult.getResultValue() == null || listHttpResult.getResultValue().size() <=0){
                        if (view != null) {
                            view.showEmpty();
                            view.hideLoading();
                        }
                    }else{
                        if (view != null) {
                            view.showCarList(listHttpResult.getResultValue());
                            view.hideLoading();
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            // Stream or network errors end in the same error state as a failed result code.
            @Override
            public void call(Throwable throwable) {
                if (view != null) {
                    view.showError();
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void detachView() {
        // Unsubscribing before clearing the view stops later callbacks from reaching a view that
        // is being destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        view = null;
    }

    @Override
    public void attachView(CarListContract.CarListView carListView) {
        this.view = carListView;
    }
}
