/*
 * Runs the two invoice requests through ApiManager2 and reports the results to an attached View2.
 * attachView must come before either request, because it creates the CompositeSubscription that
 * both methods add to. detachView cancels pending work and drops the view. Submission results go
 * through InvoiceResultAction into handleSubmitResult, while the order load handles its result
 * inline.
 */
package com.rennedex.jingkaicar.ui.invoice2;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.SearchInvoiceOrdersResponse;

import java.io.File;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class InvoicePresenter implements InvoiceContract.Presenter {

    private InvoiceContract.View2 view;
    /**
     * Groups every in-flight request so that detachView can cancel them together. It is null after
     * detach.
     */
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
            // Cleared so that the next attachView starts a new group. An unsubscribed
            // CompositeSubscription immediately unsubscribes anything later added to it.
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(InvoiceContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
    }


    @Override
    public void submitInvoice(String orderNo, String invoiceTitle, String taxCode, String invoiceEmail, String plotPhone, String invoiceAddress,  double totalInvoiceAmount, File file) {
        view.showLoading("正在提交...");
        // RxErrorHandler turns errors into an emitted value instead of an onError call, so
        // failures also arrive in handleSubmitResult.
        subscriptions.add(ApiManager2.getInstance()
                .submitInvoice(  orderNo, invoiceTitle, taxCode,invoiceEmail,  plotPhone,  invoiceAddress,   totalInvoiceAmount, file)
                .onErrorReturn(new RxErrorHandler<HttpResult>())
                .subscribe(InvoiceResultAction.create(this))
        );
    }


    void handleSubmitResult(HttpResult result) {
        view.hideLoading();
        // Only resultCode 0 counts as success. A null result or any other code, for example 1,
        // shows an empty error message.
        if (result != null && result.getResultCode() == 0) {
            view.showSuccess(result.getResultMsg());
        } else {
            view.showError("");
        }
    }


    public void loadOrders(){
        view.showLoading("正在加载...");
        // The response is unwrapped to its list payload and errors are mapped to a value. Delivery
        // then moves to the main thread before the view is touched.
        subscriptions.add(ApiManager2.getInstance()
                .searchInvoiceOrders()
                .map(new HttpResultUnwrapper<ArrayList<SearchInvoiceOrdersResponse>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<SearchInvoiceOrdersResponse>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<SearchInvoiceOrdersResponse>>() {
                    @Override
                    public void call(ArrayList<SearchInvoiceOrdersResponse> data) {
                        // A null list calls setupWindow instead of showOrders, while an empty
                        // non-null list still goes to showOrders. hideLoading runs in both
                        // branches.
                        if(data!=null){
                            view.showOrders(data);
                        }else{
                            view.setupWindow();
                        }
                        view.hideLoading();
                    }
                })
        );
    }

}
