/*
 * Runs the pile lookup and charging requests for a View2 through ApiManager2 and routes each
 * response to the matching view method. attachView creates the CompositeSubscription that every
 * request is added to, so it must be called before any query and before detachView. Start-charging
 * results go through PileCodeResultCallback back into handleResult, while query results are
 * handled in inline callbacks. No observeOn is applied, so view methods run on whatever thread the
 * API observables emit on.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryChargingHandStateResponse;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoByCodeResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class PileCodePresenter implements PileCodeContract.Presenter {
    private PileCodeContract.View2 view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // After unsubscribe the composite stays unusable until a later attachView replaces it; in
        // RxJava 1 anything added to an unsubscribed composite is unsubscribed at once.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(PileCodeContract.View2 view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }

    @Override
    public void queryPileByCode(String code) {
        // Only resultCode 0 counts as success, and the value is shown through showPileInfo. Any
        // other code shows the server message, and a null result shows a fixed fallback text.
        subscriptions.add(ApiManager2.getInstance().queryPileInfoByCode(code)
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>>() {
                    @Override
                    public void call(HttpResult<ArrayList<QueryPileInfoByCodeResponse>> result) {
                        if (result != null && result.getResultCode() == 0) {
                            view.showPileInfo(result.getResultValue());
                        } else {
                            view.showError(result != null ? result.getResultMsg() : "查询失败");
                        }
                    }
                }));
    }

    @Override
    public void queryPileByCodeAndPort(String code, int port) {
        // Uses the same success rule as queryPileByCode, but the list goes to showPileInfoList.
        subscriptions.add(ApiManager2.getInstance().queryPileInfo(code,port)
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>>() {
                    @Override
                    public void call(HttpResult<ArrayList<QueryPileInfoByCodeResponse>> result) {
                        if (result != null && result.getResultCode() == 0) {
                            view.showPileInfoList(result.getResultValue());
                        } else {
                            view.showError(result != null ? result.getResultMsg() : "查询失败");
                        }
                    }
                }));
    }

    @Override
    public void queryPileByStation(String station) {
        // Passes the station string to the QR-code lookup; results go to showPileInfoList under
        // the same resultCode 0 rule.
        subscriptions.add(ApiManager2.getInstance().queryPileByQRCode(station)
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>>() {
                    @Override
                    public void call(HttpResult<ArrayList<QueryPileInfoByCodeResponse>> result) {
                        if (result != null && result.getResultCode() == 0) {
                            view.showPileInfoList(result.getResultValue());
                        } else {
                            view.showError(result != null ? result.getResultMsg() : "查询失败");
                        }
                    }
                }));
    }

    @Override
    public void startCharging(String pileId) {
        view.showMessage("开启中");
        // There is no onErrorReturn here, so failures reach the second action, which restores the
        // window and logs. Successful emissions go to handleResult, which also restores it.
        subscriptions.add(ApiManager2.getInstance().startCharging(pileId)
                .subscribe(PileCodeResultCallback.create(this), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.setupWindow();
                        LogUtils.logError(throwable + "");
                    }
                }));
    }

    @Override
    public void queryChargingState(String orderId) {
        view.showMessage("开启中");
        subscriptions.add(ApiManager2.getInstance().queryChargingHandState(orderId)
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<HttpResult<ArrayList<QueryChargingHandStateResponse>>>() {
                    @Override
                    public void call(HttpResult<ArrayList<QueryChargingHandStateResponse>> result) {
                        if (result != null) {
                            // Code 2 skips setupWindow, so the window stays as it is, while every
                            // other code restores it first. For example, code 0 calls setupWindow
                            // and then onChargingState(0), code 2 calls only onChargingState(2),
                            // and a null result calls nothing.
                            if (result.getResultCode() != 2) {
                                view.setupWindow();
                            }
                            view.onChargingState(result.getResultCode());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.logError(throwable + "");
                    }
                }));
    }

    /**
     * Receives the start-charging response from PileCodeResultCallback. result must be non-null,
     * because toString is called on it before the view is told.
     */
    void handleResult(HttpResult result) {
        LogUtils.logError(result.toString());
        view.onStartChargingResult(result);
        view.setupWindow();
    }
}
