/*
 * Fetches the cars of a branch for a rent type and reports the outcome to the attached
 * CarListView. loadCars shows the loading dialog and subscribes to the API call. Each outcome
 * (list, empty, error or failure) calls one view method and then hideLoading. detachView drops the
 * view and cancels the stored subscription, and each callback checks for a null view, so output
 * after detach is skipped.
 */
package com.rennedex.jingkaicar.ui.carlist;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class CarListPresenterImpl implements CarListContract.CarListPresenter{

    private CarListContract.CarListView view;

    /**
     * Holds only the latest request, since each loadCars call overwrites it.
     */
    private Subscription subscription;

    @Override
    public void detachView() {
        if (subscription != null&&!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
        }
        view = null;
    }

    @Override
    public void attachView(CarListContract.CarListView view) {
        this.view = view;

    }

    @Override
    public void loadCars(String branchId,String rentType) {
        // Not null-guarded, so loadCars must be called between attachView and detachView.
        view.setupWindow();
        subscription = ApiManager2.getInstance().getDotCarInfos(branchId,rentType).subscribe(new Action1<HttpResult<List<QueryDotCarInfosResponse>>>() {
            @Override
            public void call(HttpResult<List<QueryDotCarInfosResponse>> response) {
                // Result code 0 means success. A null response or any other code is shown as an
                // error.
                if(response!=null&&response.getResultCode()==0){
                    if(response.getResultValue()!=null&&response.getResultValue().size()>0){
                        if (view != null){
                            view.showCarList(response.getResultValue());
                            view.hideLoading();
                            }
                    }else{
                       if(view!=null){
                           view.showEmpty();
                           view.hideLoading();
                       }
                    }
                }else {
                    if(view!=null) {
                        view.showError();
                        view.hideLoading();
                    }
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if(view!=null){
                    view.showError();
                    view.hideLoading();
                }

            }

        });

    }
}
