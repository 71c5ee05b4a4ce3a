/*
 * Fetches the signed-in user's return-car details and hands them to the attached view. The token
 * is read from AccountSession at call time. attachView must run before loadReturnCarDetails,
 * because it creates the CompositeSubscription that the request is added to. detachView
 * unsubscribes everything in flight.
 */
package com.rennedex.jingkaicar.ui.backcar;

import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.CarRevertDetailResponse;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 获取还车详情: the server answers for the signed-in user's last returned order.
 */
public class CarRevertDetailPresenterImpl implements CarRevertDetailContract.CarRevertDetailPresenter {

    private CarRevertDetailContract.CarRevertDetailView view;
    private CompositeSubscription subscriptions;

    @Override
    public void attachView(CarRevertDetailContract.CarRevertDetailView view) {
        this.view = view;
        // A new composite is created on each attach, so a presenter reattached after detachView
        // can load again.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // After unsubscribe, RxJava unsubscribes any new subscription added to this composite at
        // once. A load after detach therefore never reaches the view.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void loadReturnCarDetails() {
        // The map step unwraps the server's result, and onErrorReturn replaces any error with
        // whatever RxErrorHandler returns. That value is then passed to showReturnCarDetails, just
        // like real data, so the view must cope with it.
        subscriptions.add(ApiManager2.getInstance().getCarRevertDetail(AccountSession.getInstance().token)
                .map(new HttpResultUnwrapper<List<CarRevertDetailResponse>>())
                .onErrorReturn(new RxErrorHandler<List<CarRevertDetailResponse>>())
                .subscribe(new Action1<List<CarRevertDetailResponse>>() {
                    @Override
                    public void call(List<CarRevertDetailResponse> responses) {
                        view.showReturnCarDetails(responses);
                    }
                }));
    }
}
