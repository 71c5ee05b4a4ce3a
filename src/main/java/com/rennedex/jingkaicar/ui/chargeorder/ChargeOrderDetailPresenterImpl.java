/*
 * Loads the detail of one charging order and hands its first entry to the view. attachView creates
 * the CompositeSubscription that loadDetail adds to. So loadDetail works only after attachView and
 * before detachView, which cancels that subscription and drops it along with the view.
 */
package com.rennedex.jingkaicar.ui.chargeorder;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.ChargeOrderDetailResponse;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ChargeOrderDetailPresenterImpl implements ChargeOrderDetailContract.ChargeOrderDetailPresenter{

    private ChargeOrderDetailContract.ChargeOrderDetailView view;

    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed())
                subscriptions.unsubscribe();
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(ChargeOrderDetailContract.ChargeOrderDetailView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadDetail(String orderId) {
        view.setupWindow();
        // onErrorReturn replaces any error, including one raised in the map step, with the value
        // RxErrorHandler returns. Failures therefore reach this same callback, and no error action
        // is passed.
        subscriptions.add(ApiManager2.getInstance().queryChargingOrdersDetail(orderId).map(new HttpResultUnwrapper<>()).onErrorReturn(new RxErrorHandler<>()).subscribe(new Action1<ArrayList<ChargeOrderDetailResponse>>() {
            @Override
            public void call(ArrayList<ChargeOrderDetailResponse> responses) {
                // A null or empty result shows an empty error message, and only the first entry is
                // ever shown.
                if(responses!=null && responses.size()>0){
                    view.showDetail(responses.get(0));
                }else{
                   view.showError("");
                }
                view.hideLoading();

            }

        }));

    }

}
