/*
 * Drives the payment screen by turning each PaymentView request into an RxJava chain against the
 * ApiManager2 singleton and feeding the outcome back to the attached view. attachView must run
 * first, because it supplies both the view and the CompositeSubscription that every request adds
 * its Subscription to; detachView cancels them all together. submitPayment, payByChannel, payOrder
 * and queryRechargeStatus switch on the payment id and hand ids 1, 3 and 5 to private helpers,
 * each with its own parse and display path. Every chain ends in onErrorReturn with RxErrorHandler,
 * so a failure reaches the subscriber as an ordinary value, and each callback skips the view for a
 * null result.
 */
package com.rennedex.jingkaicar.ui.payment;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultChecker;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.JsonResponseParser;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersPayInfoResponse;
import com.rennedex.jingkaicar.bean.response.RechargeResponse;
import com.rennedex.jingkaicar.bean.response.ToPayFeeResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class PaymentPresenterImpl implements PaymentContract.PaymentPresenter {
    /**
     * Set by attachView and cleared by detachView; every request method dereferences it, so calls
     * are only valid while a view is attached.
     */
    private PaymentContract.PaymentView view;
    /**
     * Holds every in-flight request so detachView can cancel them in one call.
     */
    private CompositeSubscription subscriptions;

    /**
     * 支付充电桩订单
     */
    private void payChargingOrders(String orderId, int paymentId) {
        // Used by submitPayment for payment id 1. The payload is read as an untyped Object, and
        // only the result code and message are used.
        view.showLoading();
        // The empty braces create an anonymous subclass of JsonResponseParser, which records the
        // full generic type HttpResult<Object> in its class signature so it can be read by
        // reflection at run time.
        Subscription subscription = ApiManager2.getInstance().payChargingOrders(orderId, paymentId)
                .map(new JsonResponseParser<HttpResult<Object>>() {
                })
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<HttpResult<Object>>() {
                    @Override
                    public void call(HttpResult<Object> httpResult) {
                        // Loading is hidden before the null check, so the indicator goes away even
                        // when the result is null.
                        view.hideLoading();
                        // Concatenating with an empty string turns the result, or null, into text
                        // for the error log.
                        LogUtils.logError(httpResult + "");
                        if (httpResult != null) {
                            // A result code of 0 counts as success; any other value, for example 1
                            // or -1, shows the server message as an error.
                            if (httpResult.getResultCode() != 0) {
                                view.showError(httpResult.getResultMsg());
                            } else {
                                view.showSuccess(httpResult.getResultMsg());
                            }
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Used by payOrder for payment id 5. Pays the renewal fee with the coupon code and passes the
     * unwrapped RechargeResponse to showRechargeResult.
     */
    private void payRenewFee(String renewOrderId, String plateNumber, String couponCode, int channel) {
        view.showLoading();

        // JsonResponseParser builds HttpResult<RechargeResponse>, and HttpResultUnwrapper reduces
        // it to the payload. onErrorReturn comes after both maps, so a failure in either also ends
        // as a value, and observeOn follows it so that fallback is delivered on the main thread
        // too.
        Subscription subscription = ApiManager2.getInstance().payRenewFee(renewOrderId, plateNumber, couponCode, channel)
                .map(new JsonResponseParser<HttpResult<RechargeResponse>>() {
                })
                .map(new HttpResultUnwrapper<>())
                .onErrorReturn(new RxErrorHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RechargeResponse>() {
                    @Override
                    public void call(RechargeResponse rechargeResponse) {
                        view.hideLoading();
                        // A null result still clears the loading indicator but sends nothing else
                        // to the view.
                        if (rechargeResponse != null) {
                            view.showRechargeResult(rechargeResponse);

                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * 支付充电桩订单
     */
    private void payChargingOrdersDetailed(String orderId, int paymentId) {
        // Used by submitPayment for payment id 5. Same request as payChargingOrders, but the
        // payload is parsed as RechargeResponse and unwrapped, so the view receives the response
        // object rather than a message.
        view.showLoading();
        Subscription subscription = ApiManager2.getInstance().payChargingOrders(orderId, paymentId)
                .map(new JsonResponseParser<HttpResult<RechargeResponse>>() {
                })
                .map(new HttpResultUnwrapper<>())
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<RechargeResponse>() {
                    @Override
                    public void call(RechargeResponse httpResult) {
                        view.hideLoading();
                        if (httpResult != null) {
                            view.showRechargeResult(httpResult);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Pays the finish fee on the given channel and shows the unwrapped
     * RechargeResponse.
     */
    private void getToPayRenewFee(String renewOrderId, String plateNumber, int channel) {
        // Used by payByChannel for payment id 5. The request goes to the payFinishFee endpoint,
        // not payRenewFee, and takes no coupon code.
        view.showLoading();
        Subscription subscription = ApiManager2.getInstance().payFinishFee(renewOrderId, plateNumber, channel)
                .map(new JsonResponseParser<HttpResult<RechargeResponse>>() {
                })
                .map(new HttpResultUnwrapper<>())
                .onErrorReturn(new RxErrorHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RechargeResponse>() {
                    @Override
                    public void call(RechargeResponse rechargeResponse) {
                        view.hideLoading();
                        if (rechargeResponse != null) {
                            view.showRechargeResult(rechargeResponse);
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Used by payOrder for payment id 3. Same renew-fee request as payRenewFee, but the payload is
     * read as a String and only the result code and message reach the view.
     */
    private void payRenewFeeWithMessage(String renewOrderId, String plateNumber, String couponCode, int channel) {
        view.showLoading();

        Subscription subscription = ApiManager2.getInstance().payRenewFee(renewOrderId, plateNumber, couponCode, channel)
                .map(new JsonResponseParser<HttpResult<String>>() {
                })
                .onErrorReturn(new RxErrorHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<String>>() {
                    @Override
                    public void call(HttpResult<String> httpResult) {
                        view.hideLoading();
                        if (httpResult != null) {
                            // Code 0 shows the server message as success; any other code shows it
                            // as an error.
                            if (httpResult.getResultCode() != 0) {
                                view.showError(httpResult.getResultMsg());
                            } else {
                                view.showSuccess(httpResult.getResultMsg());
                            }
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * 支付充电桩订单
     */
    private void payChargingOrdersMessage(String orderId, int paymentId) {
        // Used by submitPayment for payment id 3. The result stays wrapped and only its message is
        // shown, whatever the result code, so success and failure reach the view the same way.
        view.showLoading();

        Subscription subscription = ApiManager2.getInstance().payChargingOrders(orderId, paymentId)
                .map(new JsonResponseParser<HttpResult<RechargeResponse>>() {
                })
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<HttpResult<RechargeResponse>>() {
                    @Override
                    public void call(HttpResult<RechargeResponse> httpResult) {
                        view.hideLoading();
                        if (httpResult != null) {
                            view.showMessage(httpResult.getResultMsg());
                        }
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * Used by payByChannel for payment id 3. Shows the server message of the finish-fee payment
     * whatever its result code, and neither shows nor hides a loading indicator around the
     * request.
     */
    private void getToPayRenewFeeMessage(String renewOrderId, String plateNumber, int channel) {
        Subscription subscription = ApiManager2.getInstance().payFinishFee(renewOrderId, plateNumber, channel)
                .map(new JsonResponseParser<HttpResult<String>>() {
                })
                .onErrorReturn(new RxErrorHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<String>>() {
                    @Override
                    public void call(HttpResult<String> s) {
                        if (s != null) {
                            view.showMessage(s.getResultMsg());
                        }
                    }
                });

        subscriptions.add(subscription);
    }


    /**
     * Used by payOrder for payment id 1. Reports the renew-fee payment as success or error from
     * its result code, passing the server message either way.
     */
    private void payRenewFeeAndShow(String renewOrderId, String plateNumber, String couponCode, int channel) {
        view.showLoading();

        Subscription subscription = ApiManager2.getInstance().payRenewFee(renewOrderId, plateNumber, couponCode, channel)
                .map(new JsonResponseParser<HttpResult<String>>() {
                })
                .onErrorReturn(new RxErrorHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<String>>() {
                    @Override
                    public void call(HttpResult<String> httpResult) {
                        view.hideLoading();
                        if (httpResult != null) {
                            if (httpResult.getResultCode() != 0) {
                                view.showError(httpResult.getResultMsg());
                            } else {
                                view.showSuccess(httpResult.getResultMsg());
                            }
                        }
                    }
                });

        subscriptions.add(subscription);
    }


    /**
     * Used by payByChannel for payment id 1. The String payload is unwrapped but not shown; any
     * non-null payload triggers showSuccess with no message text.
     */
    private void getToPayRenewFeeResponse(String renewOrderId, String plateNumber, int channel) {
        view.showLoading();
        Subscription subscription = ApiManager2.getInstance().payFinishFee(renewOrderId, plateNumber, channel)
                .map(new JsonResponseParser<HttpResult<String>>() {
                })
                .map(new HttpResultUnwrapper<>())
                .onErrorReturn(new RxErrorHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String rechargeResponse) {
                        view.hideLoading();
                        // A null payload gets only hideLoading and no success call.
                        if (rechargeResponse != null) {
                            view.showSuccess("");
                        }
                    }
                });

        subscriptions.add(subscription);
    }


    /**
     * Used by queryRechargeStatus for payment id 5. payOrders already emits HttpResult objects, so
     * the chain unwraps to RechargeResponse directly, with no JsonResponseParser step.
     */
    private void payOrders(String orderId, String numberPlat, int paymentId) {
        Subscription subscription = ApiManager2.getInstance().payOrders(orderId, numberPlat, paymentId)
                .map(new HttpResultUnwrapper<RechargeResponse>())
                .onErrorReturn(new RxErrorHandler<RechargeResponse>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RechargeResponse>() {
                    @Override
                    public void call(RechargeResponse httpResult) {
                        if (httpResult != null) {
                            view.showRechargeResult(httpResult);
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Used by queryRechargeStatus for payment id 3. The HttpResult is used as emitted, and its
     * message is shown whatever the result code.
     */
    private void payOrdersMessage(String orderId, String numberPlat, int paymentId) {
        Subscription subscription = ApiManager2.getInstance().payOrders(orderId, numberPlat, paymentId)
                .onErrorReturn(new RxErrorHandler<HttpResult<RechargeResponse>>())
                .subscribe(new Action1<HttpResult<RechargeResponse>>() {
                    @Override
                    public void call(HttpResult<RechargeResponse> rechargeStatus) {
                        if (rechargeStatus != null) {
                            view.showMessage(rechargeStatus.getResultMsg());
                        }
                    }
                });

        subscriptions.add(subscription);
    }


    /**
     * Used by queryRechargeStatus for payment id 1. HttpResultChecker maps the result to one of
     * the same type before the code test; only code 0 produces a view call, so any other code
     * leaves the view unchanged.
     */
    private void payOrdersCheck(String orderId, String numberPlat, int paymentId) {
        Subscription subscription = ApiManager2.getInstance().payOrders(orderId, numberPlat, paymentId)
                .map(new HttpResultChecker<RechargeResponse>())
                .onErrorReturn(new RxErrorHandler<HttpResult<RechargeResponse>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<RechargeResponse>>() {
                    @Override
                    public void call(HttpResult<RechargeResponse> rechargeStatus) {
                        if (rechargeStatus != null) {
                            if (rechargeStatus.getResultCode() == 0) {
                                view.showSuccess("");
                            }
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void detachView() {
        // Cancelling before clearing the view stops pending requests first, so their callbacks
        // cannot run against a null view. This needs a prior attachView, since only that creates
        // subscriptions.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        view = null;
    }


    @Override
    public void attachView(PaymentContract.PaymentView view) {
        this.view = view;
        // A new set is created on each attach: once detachView has unsubscribed the old one,
        // RxJava's CompositeSubscription immediately unsubscribes anything added to it later.
        subscriptions = new CompositeSubscription();
    }

    /**
     * Loads the fees still owed on an order and shows only the first entry. A list of two
     * responses shows the first; a null result or an empty list shows showEmptyPayFee.
     */
    @Override
    public void queryToPayFee(String orderID) {
        view.showLoading();
        Subscription subscription = ApiManager2.getInstance().getToPayFee(orderID)
                .map(new HttpResultUnwrapper<List<ToPayFeeResponse>>())
                .onErrorReturn(new RxErrorHandler<List<ToPayFeeResponse>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ToPayFeeResponse>>() {
                    @Override
                    public void call(List<ToPayFeeResponse> toPayFeeResponses) {
                        if (toPayFeeResponses != null && !toPayFeeResponses.isEmpty()) {
                            view.showPayFee(toPayFeeResponses.get(0));
                        } else {
                            view.showEmptyPayFee();
                        }
                        // Runs after either branch, so the indicator is cleared on the empty path
                        // too.
                        view.hideLoading();
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Searches coupons for the order at the given amount. An empty list is not null, so it goes to
     * showCoupons rather than showEmptyCoupons; only a null result takes the empty path.
     */
    @Override
    public void queryCoupons(String orderId, double money) {
        view.showLoading();
        Subscription subscription = ApiManager2.getInstance().searchCouponsForOrder(orderId, money)
                .map(new HttpResultUnwrapper<ArrayList<CouponsInstance>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<CouponsInstance>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<CouponsInstance>>() {
                    @Override
                    public void call(ArrayList<CouponsInstance> coupons) {
                        view.hideLoading();
                        if (coupons == null) {
                            view.showEmptyCoupons();
                        } else {
                            view.showCoupons(coupons);
                        }
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Routes a charging-order payment by payment id. 1 reports success or error, 3 shows the
     * server message and 5 shows the RechargeResponse; any other id starts no request and shows no
     * loading indicator.
     */
    @Override
    public void submitPayment(String orderId, int paymentId) {
        switch (paymentId) {
            case 1:
                payChargingOrders(orderId, paymentId);
                break;
            case 3:
                payChargingOrdersMessage(orderId, paymentId);
                break;
            case 5:
                payChargingOrdersDetailed(orderId, paymentId);
                break;
        }

    }

    /**
     * Same first-entry-or-empty handling as queryToPayFee, but the owed fee is looked up by order
     * id and number plate through getToPayRenewFee.
     */
    @Override
    public void queryPayFeeByPlate(String orderId, String numberPlate) {
        view.showLoading();
        Subscription s = ApiManager2.getInstance().getToPayRenewFee(orderId, numberPlate)
                .map(new HttpResultUnwrapper<List<ToPayFeeResponse>>())
                .onErrorReturn(new RxErrorHandler<List<ToPayFeeResponse>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ToPayFeeResponse>>() {
                    @Override
                    public void call(List<ToPayFeeResponse> responses) {
                        if (responses != null && !responses.isEmpty()) {
                            view.showPayFee(responses.get(0));
                        } else {
                            view.showEmptyPayFee();
                        }
                        view.hideLoading();
                    }
                });
        subscriptions.add(s);
    }

    /**
     * Pays the finish fee by payment id. 1 reports success when a payload arrives, 3 shows the
     * server message and 5 shows the RechargeResponse; other ids start no request.
     */
    @Override
    public void payByChannel(String orderId, String numberPlate, int paymentId) {
        switch (paymentId) {
            case 1:
                getToPayRenewFeeResponse(orderId, numberPlate, paymentId);
                break;
            case 3:
                getToPayRenewFeeMessage(orderId, numberPlate, paymentId);
                break;
            case 5:
                getToPayRenewFee(orderId, numberPlate, paymentId);
                break;
        }
    }


    /**
     * Pays the renewal fee with a coupon code by payment id. 1 and 3 report success or error from
     * the result code, 5 shows the RechargeResponse, and other ids do nothing.
     */
    @Override
    public void payOrder(String orderId, String numberPlate, String couponCode, int paymentId) {
        switch (paymentId) {
            case 1:
                payRenewFeeAndShow(orderId,numberPlate,couponCode,paymentId);
                break;
            case 3:
                payRenewFeeWithMessage(orderId, numberPlate, couponCode, paymentId);
                break;
            case 5:
                payRenewFee(orderId, numberPlate, couponCode, paymentId);
                break;
        }
    }

    /**
     * Handled the same way as queryToPayFee, using the finish fee request.
     */
    @Override
    public void queryPayFeeDetail(String orderId) {
        view.showLoading();
        // toPayFinishFee takes only the order id, unlike the plate-based lookup in
        // queryPayFeeByPlate.
        Subscription s = ApiManager2.getInstance().toPayFinishFee(orderId)
                .map(new HttpResultUnwrapper<List<ToPayFeeResponse>>())
                .onErrorReturn(new RxErrorHandler<List<ToPayFeeResponse>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ToPayFeeResponse>>() {
                    @Override
                    public void call(List<ToPayFeeResponse> responses) {
                        if (responses != null && !responses.isEmpty()) {
                            view.showPayFee(responses.get(0));
                        } else {
                            view.showEmptyPayFee();
                        }
                        view.hideLoading();
                    }
                });
        subscriptions.add(s);
    }

    /**
     * Dispatches by payment id to the payOrders helpers. 1 reports success only for result code 0,
     * 3 shows the message and 5 shows the RechargeResponse; other ids start no request.
     */
    @Override
    public void queryRechargeStatus(String orderId, String rechargeId, int paymentId) {
        switch (paymentId) {
            case 1:
                payOrdersCheck(orderId, rechargeId, paymentId);
                break;
            case 3:
                payOrdersMessage(orderId, rechargeId, paymentId);
                break;
            case 5:
                payOrders(orderId, rechargeId, paymentId);
                break;
        }

    }

    /**
     * Fetches payment info for a charging order and shows the first entry. A null or empty list
     * leaves the view unchanged, and no loading indicator is used.
     */
    @Override
    public void queryChargingOrder(String rechargeId) {
        Subscription s = ApiManager2.getInstance().queryChargingOrdersPayInfo(rechargeId)
                .map(new HttpResultUnwrapper<ArrayList<QueryChargingOrdersPayInfoResponse>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<QueryChargingOrdersPayInfoResponse>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<QueryChargingOrdersPayInfoResponse>>() {
                    @Override
                    public void call(ArrayList<QueryChargingOrdersPayInfoResponse> responses) {
                        if (responses != null && !responses.isEmpty()) {
                            view.showChargingOrder(responses.get(0));
                        }
                    }
                });
        subscriptions.add(s);
    }
}
