/*
 * Loads official-order details either by id or by order number and hands them to the attached
 * view. attachView creates the CompositeSubscription that both requests join; detachView cancels
 * it and clears both it and the view, so attachView must run again before loading.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetOfficialOrdersDetailResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {

    private OrderDetailContract.View2 view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
            // Set to null so the next attachView starts with a new composite instead of the
            // cancelled one.
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void loadOrderDetailById(int orderId) {
        LogUtils.logError(orderId+"");
        // No unwrapping or error replacement: the view gets getResultValue() of whatever
        // HttpResult arrives, and a failure is only logged, leaving the view untouched.
        subscriptions.add(ApiManager2.getInstance().getMemberOfficialOrders(orderId).subscribe(new Action1<HttpResult<List<GetOfficialOrdersDetailResponse>>>() {
            @Override
            public void call(HttpResult<List<GetOfficialOrdersDetailResponse>> orders) {
                LogUtils.logError(orders+"");
                view.showOrderDetailList(orders.getResultValue());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.logError(throwable+"");
            }
        }));
    }

    @Override
    public void attachView(OrderDetailContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadOrderDetailByNumber(String orderNumber) {
        subscriptions.add(ApiManager2.getInstance().getOfficialOrdersDetail(orderNumber)
                .map(new HttpResultUnwrapper<List<GetOfficialOrdersDetailResponse>>())
                .onErrorReturn(new RxErrorHandler<List<GetOfficialOrdersDetailResponse>>())
                .subscribe(new Action1<List<GetOfficialOrdersDetailResponse>>() {
                    @Override
                    public void call(List<GetOfficialOrdersDetailResponse> response) {
                        // Only the first entry is shown, so a list of three details displays just
                        // response.get(0); a null or empty list leaves the view unchanged.
                        if (response!=null && !response.isEmpty()){
                            view.showOrderDetail(response.get(0));
                        }
                    }
                }));
    }
}
