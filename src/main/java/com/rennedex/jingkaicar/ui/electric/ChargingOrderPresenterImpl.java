/*
 * Implements the charging-order presenter over ApiManager2's RxJava observables. attachView must
 * run first, since it stores the view and creates the CompositeSubscription that both load methods
 * add to. detachView unsubscribes that composite, which cancels requests still in flight; the view
 * field stays set.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrderResponse;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersListResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ChargingOrderPresenterImpl implements ChargingOrderContract.ChargingOrderPresenter {
    private ChargingOrderContract.ChargingOrderView view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // Once the composite is unsubscribed, RxJava unsubscribes anything added to it at once, so
        // loads started after detachView do nothing until attachView creates a fresh composite.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(ChargingOrderContract.ChargingOrderView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadCurrentOrder() {
        // The raw HttpResult goes to the view without unwrapping, so the view sees the result code
        // and message itself; on error the throwable is only logged and the view gets no callback.
        subscriptions.add(ApiManager2.getInstance().queryChargingOrders().subscribe(new Action1<HttpResult<List<QueryChargingOrderResponse>>>() {
            @Override
            public void call(HttpResult<List<QueryChargingOrderResponse>> listHttpResult) {
                LogUtils.logError(listHttpResult + "");
                view.showCurrentOrder(listHttpResult);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.logError(throwable + "");
            }
        }));
    }

    @Override
    public void loadOrders(int ordersStatus) {
        // HttpResultUnwrapper turns the HttpResult into its list and RxErrorHandler replaces an
        // error with a value, so no error callback is needed here; a null list is ignored rather
        // than shown.
        subscriptions.add(ApiManager2.getInstance().queryChargingOrdersList(ordersStatus).map(new HttpResultUnwrapper<>()).onErrorReturn(new RxErrorHandler<>()).subscribe(new Action1<List<QueryChargingOrdersListResponse>>() {
            @Override
            public void call(List<QueryChargingOrdersListResponse> responses) {
                if (responses != null)
                    view.showOrders(responses);
            }
        }));
    }
}
