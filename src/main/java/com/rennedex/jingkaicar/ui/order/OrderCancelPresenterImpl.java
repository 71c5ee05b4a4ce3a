/*
 * Runs the two cancellation requests for a view. attachView stores the view and a new
 * CompositeSubscription. cancelOrder and cancelReservation each show a loading dialog, add one
 * request to the composite and report the unwrapped string back to the view. detachView
 * unsubscribes whatever is still pending.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class OrderCancelPresenterImpl implements OrderContract.OrderCancelPresenter{
   private OrderContract.OrderCancelView view;
   private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // subscriptions is only created in attachView, so detach must not come first; the
        // isUnsubscribed check makes a repeated call do nothing.
        if (!subscriptions.isUnsubscribed()){
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(OrderContract.OrderCancelView orderCancelView) {
        this.view = orderCancelView;
        this.subscriptions = new CompositeSubscription();

    }

    @Override
    public void cancelOrder() {
        view.showLoading("正在取消...");
        // onErrorReturn swaps a failure for the value RxErrorHandler supplies, which is why one
        // Action1 is enough. hideLoading then runs on failure too, and the view receives that
        // value through onCancelSuccess.
        subscriptions.add(ApiManager2.getInstance().cancelOrder()
                .map(new HttpResultUnwrapper<>())
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        view.hideLoading();
                        view.onCancelSuccess(result);
                    }

                }));

    }

    @Override
    public void cancelReservation() {
        view.showLoading("正在取消");
        // Same chain against cancelPendingOrder, ending in onReservationCancelled.
        subscriptions.add(ApiManager2.getInstance().cancelPendingOrder()
                .map(new HttpResultUnwrapper<>())
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<String>() {

                    @Override
                    public void call(String s) {
                        view.hideLoading();
                        view.onReservationCancelled(s);
                    }

                }));


    }
}
