/*
 * Runs the charging screen's network calls through ApiManager2 and turns each HttpResult into
 * calls on the attached view. attachView creates a CompositeSubscription and stores the view. Each
 * of the three requests adds its subscription to that holder, so attachView must come first.
 * detachView unsubscribes all of them and drops the view, so no callback reaches a destroyed
 * screen. In every handler result code 0 means success. Code 2 triggers re-login in startCharge
 * but state handling in queryChargeDetail.
 */
package com.rennedex.jingkaicar.ui.charge;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.ChargeOrderDetailResponse;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述：充电协调器
 */

public class ChargePresenterImpl implements ChargeContract.ChargePresenter {

    /**
     * Created fresh by attachView. It holds every in-flight request so that detachView can cancel
     * them together.
     */
    private CompositeSubscription subscriptions;
    private ChargeContract.ChargeView view;

    @Override
    public void detachView() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }

            // Nulled after unsubscribing because a subscription added to an unsubscribed
            // CompositeSubscription is cancelled at once. The next attachView supplies a new
            // holder.
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(ChargeContract.ChargeView view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }

    @Override
    public void startCharge(String orderId) {
        Subscription subscription = ApiManager2.getInstance().queryChargingEndState(orderId).subscribe(new Action1<HttpResult<ArrayList<ChargeOrderDetailResponse>>>() {
            @Override
            public void call(HttpResult<ArrayList<ChargeOrderDetailResponse>> response) {
                // Code 0 hides the spinner and shows the first order in the result list. Code 2
                // asks the user to log in again. Anything else, including a null response, shows
                // the server message (or an empty string when there is none) and a toast.
                if (response != null && response.getResultCode() == 0) {
                    view.hideLoading();
                    view.showChargeDetail(response.getResultValue().get(0));
                } else if (response != null && response.getResultCode() == 2) {
                    view.showRelogin();
                } else {
                    view.hideLoading();
                    view.showError(response != null ? response.getResultMsg() : "");
                    com.blankj.utilcode.util.ToastUtils.showShort(response != null ? response.getResultMsg() : "关闭电源失败，请重试...");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Network or parsing failure. There is no server message to show, so the loading
                // state is cleared and a generic power-off failure toast appears.
                view.showError("");
                view.hideLoading();
                com.blankj.utilcode.util.ToastUtils.showShort("关闭电源失败，请重试...");
                throwable.printStackTrace();
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void queryChargeDetail() {
        Subscription subscription = ApiManager2.getInstance().queryChargingInfo()
                .subscribe(new Action1<HttpResult<ArrayList<ChargeOrderDetailResponse>>>() {
                    @Override
                    public void call(HttpResult<ArrayList<ChargeOrderDetailResponse>> response) {
                        LogUtils.logError(response.toString());
                        // Takes the first order when the list is present and non-empty, otherwise
                        // null.
                        ChargeOrderDetailResponse detailResponse = response.getResultValue() != null && response.getResultValue().size() > 0 ?
                                response.getResultValue().get(0) : null;
                        // Code 2 carries a live order whose state picks the feedback. States 0, 2,
                        // 3 and 6 toast the server's state text, and 1 toasts a wait message.
                        // States 4 and 5 hand the order to the view, and 6 also reports a fault.
                        if (2 == response.getResultCode()) {
                            // 按充电状态处理
                            switch (detailResponse.getState()) {
                                case 0:
                                case 2:
                                case 3:
                                    ToastUtil.showText(detailResponse.getStateStr());
                                    break;
                                case 1:
                                    ToastUtil.showText("电桩启动中，请耐心等待...");
                                    break;
                                case 4:
                                    view.showCharging(detailResponse);
                                    break;
                                case 5:
                                    view.showChargeStopped(detailResponse);
                                    break;
                                case 6:
                                    ToastUtil.showText(detailResponse.getStateStr());
                                    view.onChargeFault();
                                    break;
                                default:
                                    break;
                            }
                        } else if (response.getResultCode() == 0) {
                            view.showChargeInfo(detailResponse);
                        } else if (1 == response.getResultCode()) {
                            view.dismissChargeDialog();
                            ToastUtil.showText(response.getResultMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        LogUtils.logError(throwable + "");
                        throwable.printStackTrace();
                        view.showLoadError("");
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void stopCharge() {
        view.showLoading();
        Subscription subscription = ApiManager2.getInstance()
                .endCharging()
                .subscribe(new Action1<HttpResult<String>>() {
                    @Override
                    public void call(HttpResult<String> response) {
                        LogUtils.logError(response.toString());
                        // Code 0 reports success. Any other code shows the server's message text.
                        if (response.getResultCode() == 0) {
                            view.onStopSuccess();
                        } else {
                            view.showMessage(response.getResultMsg());
                        }
                    }
                }, throwable -> {
                    handleError(throwable);
                });

        subscriptions.add(subscription);
    }

    /**
     * Ignores the throwable itself, clears the loading state and shows a fixed power-off failure
     * message.
     */
    private void handleError(Throwable throwable) {
        view.hideLoading();
        view.showMessage("断电失败");
    }
}
