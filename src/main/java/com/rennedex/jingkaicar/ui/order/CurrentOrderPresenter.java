/*
 * Connects the view to ApiManager2 requests. attachView stores the view and a fresh
 * CompositeSubscription, each load method adds one subscription to it, and detachView unsubscribes
 * them all. The door requests show a progress warning first and end with setupWindow followed by a
 * dialog or error call on the view. The current-orders request hands the whole HttpResult to the
 * view. attachView must run before the load and detach methods, because they dereference view or
 * subscriptions.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.GetCurrentOrdersResponse;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.exception.ApiException;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CurrentOrderPresenter implements OrderListContract.Presenter {
    private OrderListContract.View2 view;
    /**
     * Holds every subscription started since the last attachView. Once unsubscribed, an RxJava
     * CompositeSubscription immediately unsubscribes anything added later, so attachView builds a
     * new one each time.
     */
    private CompositeSubscription subscriptions;

    /**
     * A null result is ignored. Result code 0 passes the result value, cast to ArrayList, to
     * showBranchDots; any other code passes null instead.
     */
    void onCurrentOrdersLoaded(HttpResult result) {
        if (result != null){
            if (result.getResultCode() == 0){
                view.showBranchDots((ArrayList) result.getResultValue());
            }else{
                view.showBranchDots(null);
            }
        }
    }

    void onOpenDoorSuccess(String result) {
        view.setupWindow();
        view.showDialog(result);
    }

    /**
     * An ApiException shows its own message, and any other Throwable shows the fixed timeout text.
     * showError(null) follows in both cases, after setupWindow.
     */
    void onOpenDoorError(Throwable error) {
        view.setupWindow();
        if (error instanceof ApiException) {
            ToastUtil.showText(((ApiException) error).getErrorMessage());
        } else {
            ToastUtil.showText(" 响应超时，请稍后再试！");
        }
        view.showError(null);
    }

    /**
     * Receives the unwrapped string from the request started in loadBranchDots and passes it to
     * showError after setupWindow.
     */
    private void onCloseDoorSuccess(String result) {
        view.setupWindow();
        view.showError(result);
    }

    void onCloseDoorError(Throwable error) {
        view.setupWindow();
        if (error instanceof ApiException) {
            ToastUtil.showText(((ApiException) error).getErrorMessage());
        } else {
            ToastUtil.showText(" 响应超时，请稍后再试！");
        }
        view.showError(null);
    }

    @Override
    public void detachView() {
        // subscriptions exists only after attachView. The isUnsubscribed check makes a repeated
        // detach do nothing.
        if (!subscriptions.isUnsubscribed()){
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(OrderListContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadBranchDots() {
        view.showWarning("正在开车门，请稍后");
        // Shows the door-opening warning, then calls openCarDoor. The unwrapped value is cast to
        // String for onCloseDoorSuccess, and errors go to an OrderFailureCallback created with
        // this presenter.
        subscriptions.add(ApiManager2.getInstance()
                .openCarDoor()
                .map(new HttpResultUnwrapper<>())
                .subscribe(result -> onCloseDoorSuccess((String) result), OrderFailureCallback.create(this)));

    }

    @Override
    public void loadOrderRecords() {
        view.showWarning("正在关车门，请稍后");
        // Same shape for closeCarDoor with the door-closing warning; both outcomes go to callback
        // objects created with this presenter.
        subscriptions.add(ApiManager2.getInstance()
                .closeCarDoor()
                .map(new HttpResultUnwrapper<>())
                .subscribe(OrderMessageCallback.create(this), OrderErrorCallback.create(this)));

    }

    @Override
    public void refreshOrders() {
        // onErrorReturn replaces an error with a value from RxErrorHandler, so the single
        // OrderResultCallback receives failures as ordinary items.
        subscriptions.add(ApiManager2.getInstance()
                .searchReturnDot("")
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(OrderResultCallback.create(this)));

    }

    @Override
    public void loadCurrentOrders() {
        // There is no error mapping here, so two callbacks are needed and both hide the loading
        // indicator. On success the whole HttpResult goes to showCurrentOrders, which in
        // OrderNoticeActivity checks the code and list itself.
        subscriptions.add(ApiManager2.getInstance().getCurrentOrders()
                .subscribe(new Action1<HttpResult<List<GetCurrentOrdersResponse>>>() {
                    @Override
                    public void call(HttpResult<List<GetCurrentOrdersResponse>> listResult) {
                        view.hideLoading();
                        view.showCurrentOrders(listResult);
                    }

                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        throwable.printStackTrace();
                    }
                }));

    }

}
