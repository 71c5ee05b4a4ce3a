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

/**
 * Method names do not match their requests. loadBranchDots opens the door, loadOrderRecords closes
 * it, and refreshOrders searches return dots.
 */
public class CurrentOrderPresenter implements OrderListContract.Presenter {
    private OrderListContract.View2 view;
    private rx.f.b subscriptions;

    /**
     * A null result is ignored. Code 0 passes the value, which must be an ArrayList. Any other
     * code passes null.
     */
    private void onCurrentOrdersLoaded(HttpResult result) {
        if (result != null){
            if (result.getResultCode() == 0){
                view.showBranchDots((ArrayList) result.getResultValue());
            }else{
                view.showBranchDots(null);
            }
        }
    }

    /**
     * Used for the close-door request. It reports through showDialog.
     */
    private void onOpenDoorSuccess(String result) {
        view.setupWindow();
        view.showDialog(result);
    }

    /**
     * ApiException shows the server's message, and any other error shows a timeout toast. Both end
     * with showError(null).
     */
    private void onOpenDoorError(Throwable error) {
        view.setupWindow();
        if (error instanceof ApiException) {
            ToastUtil.showText(((ApiException) error).getErrorMessage());
        } else {
            ToastUtil.showText(" 响应超时，请稍后再试！");
        }
        view.showError(null);
    }

    /**
     * Used for the open-door request. The result goes to showError.
     */
    private void onCloseDoorSuccess(String result) {
        view.setupWindow();
        view.showError(result);
    }

    private void onCloseDoorError(Throwable error) {
        view.setupWindow();
        if (error instanceof ApiException) {
            ToastUtil.showText(((ApiException) error).getErrorMessage());
        } else {
            ToastUtil.showText(" 响应超时，请稍后再试！");
        }
        view.showError(null);
    }

    @Override
    public void unsubscribe() {
        // setView must have been called, or subscriptions is null.
        if (!subscriptions.isUnsubscribed()){
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void setView(OrderListContract.View2 view) {
        this.view = view;
        this.subscriptions = new rx.f.b();
    }

    @Override
    public void loadBranchDots() {
        view.showWarning("正在开车门，请稍后");
        // The open-door request is paired with the onCloseDoor handlers.
        subscriptions.a(ApiManager2.getInstance()
                .openCarDoor()
                .c(new HttpResultUnwrapper<>())
                .a(this::onCloseDoorSuccess, this::onCloseDoorError));

    }

    @Override
    public void loadOrderRecords() {
        view.showWarning("正在关车门，请稍后");
        // The close-door request is paired with the onOpenDoor handlers.
        subscriptions.a(ApiManager2.getInstance()
                .closeCarDoor()
                .c(new HttpResultUnwrapper<>())
                .a(this::onOpenDoorSuccess, this::onOpenDoorError));

    }

    @Override
    public void refreshOrders() {
        // Searches with an empty string, and the result reaches showBranchDots.
        subscriptions.a(ApiManager2.getInstance()
                .searchReturnDot("")
                .d(new RxErrorHandler<>())
                .a(this::onCurrentOrdersLoaded));

    }

    @Override
    public void loadCurrentOrders() {
        // No unwrapper here, so the view gets the whole HttpResult and checks the code itself.
        // Errors only hide loading and print.
        subscriptions.a(ApiManager2.getInstance().getCurrentOrders()
                .a(new rx.b.b<HttpResult<List<GetCurrentOrdersResponse>>>() {
                    @Override
                    public void call(HttpResult<List<GetCurrentOrdersResponse>> listResult) {
                        view.hideLoading();
                        view.showCurrentOrders(listResult);
                    }

                }, new rx.b.b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        throwable.printStackTrace();
                    }
                }));

    }

}
