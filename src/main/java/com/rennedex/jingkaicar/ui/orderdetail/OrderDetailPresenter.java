/*
 * Loads an order's detail for its view. It shows a loading message, requests the order by id,
 * calls setupWindow when any reply arrives, and then shows the first order in the list if one
 * exists. attachView must come before loadOrderDetail, because it sets the view and creates the
 * subscription holder.
 */
package com.rennedex.jingkaicar.ui.orderdetail;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.OrdersDetailResponse;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述：获取订单详情
 */
public class OrderDetailPresenter implements OrderDetailContract.Presenter {
    private OrderDetailContract.View2 view;
    CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // The holder is nulled only if it was still subscribed; one that is already unsubscribed
        // stays set until attachView replaces it.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(OrderDetailContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadOrderDetail(String id) {
        // showError carries the loading text, so the view's error slot serves as a status line
        // before the request starts.
        view.showError("正在加载...");
        Subscription subscription = ApiManager2.getInstance().getOrdersDetail(id)
                .map(new HttpResultUnwrapper<List<OrdersDetailResponse>>())
                .onErrorReturn(new RxErrorHandler<List<OrdersDetailResponse>>())
                .subscribe(new Action1<List<OrdersDetailResponse>>() {
                    @Override
                    public void call(List<OrdersDetailResponse> ordersDetailResponses) {
                        // setupWindow runs for every reply, including a null or empty list, before
                        // the detail check.
                        view.setupWindow();
                        if (ordersDetailResponses != null && !ordersDetailResponses.isEmpty()) {
                            view.showOrderDetail(ordersDetailResponses.get(0));
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}
