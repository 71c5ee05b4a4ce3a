/*
 * Runs the recharge screen's requests against the ApiManager2 singleton and reports results to the
 * attached RechargeView. attachView creates the CompositeSubscription that every request joins, so
 * it must be called first; detachView cancels the requests and drops both the view and the
 * subscription set. Each chain turns errors into a value with RxErrorHandler, delivers on the main
 * thread and skips the view for a null result, except that a null list shows the empty state.
 */
package com.rennedex.jingkaicar.ui.recharge;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.JsonResponseParser;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.RechargeResponse;
import com.rennedex.jingkaicar.bean.response.SearchRechargeListResponse;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class RechargePresenterImpl implements RechargeContract.RechargePresenter {
    private RechargeContract.RechargeView view;
    CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // The null check lets detachView run twice, or before any attach, without failing. The set
        // is dropped after cancelling because an unsubscribed CompositeSubscription cannot take
        // new work; attachView builds a new one.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(RechargeContract.RechargeView view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }


    @Override
    public void recharge(String preID, int paymentId) {

        // Starts a recharge for the chosen item and payment id. The anonymous JsonResponseParser
        // subclass keeps HttpResult<RechargeResponse> readable at run time, and the payload is
        // then unwrapped and passed to showRechargeResult.
        Subscription s = ApiManager2.getInstance().recharge(preID, paymentId)
                .map(new JsonResponseParser<HttpResult<RechargeResponse>>() {
                })
                .map(new HttpResultUnwrapper<RechargeResponse>())
                .onErrorReturn(new RxErrorHandler<RechargeResponse>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RechargeResponse>() {
                    @Override
                    public void call(RechargeResponse rechargeStatus) {
                        if (rechargeStatus != null) {
                            view.showRechargeResult(rechargeStatus);
                        }
                    }
                });

        subscriptions.add(s);
    }

    @Override
    public void loadRechargeList() {
        Subscription s = ApiManager2.getInstance().searchRechargeList()
                .map(new HttpResultUnwrapper<ArrayList<SearchRechargeListResponse>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<SearchRechargeListResponse>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<SearchRechargeListResponse>>() {
                    @Override
                    public void call(ArrayList<SearchRechargeListResponse> searchRechargeListResponses) {
                        // An empty list is still non-null and goes to showRechargeList; only a
                        // null result shows the empty state.
                        if (searchRechargeListResponses != null) {
                            view.showRechargeList(searchRechargeListResponses);
                        } else {
                            view.showEmpty();
                        }
                    }
                });

        subscriptions.add(s);
    }

    @Override
    public void queryRechargeStatus(String arrivedFee, int payId) {
        // Calls the same recharge endpoint as recharge, with arrivedFee as the first argument, but
        // reads the payload as a String and shows that text through showMessage.
        Subscription s = ApiManager2.getInstance().recharge(arrivedFee, payId)
                .map(new JsonResponseParser<HttpResult<String>>() {
                })
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String rechargeStatus) {
                        if (rechargeStatus != null) {
                            view.showMessage(rechargeStatus);
                        }
                    }
                });

        subscriptions.add(s);
    }

}
