/*
 * Sends an invoice update for an order and reports the outcome to an attached InvoiceView.
 * attachView stores the view and opens a fresh subscription set, and commitInvoice adds its
 * request to that set. detachView cancels anything pending and drops the view, so commitInvoice
 * may only be called between attach and detach.
 */
package com.rennedex.jingkaicar.ui.fpyjxx;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.common.BaseView;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class InvoicePresenterImpl implements InvoiceContract.InvoicePresenter {
    InvoiceContract.InvoiceView view;
    CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(BaseView baseView) {
        // Casts to InvoiceView, so a BaseView of another type throws ClassCastException.
        attachView((InvoiceContract.InvoiceView) baseView);
    }

    public void attachView(InvoiceContract.InvoiceView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }


    public void commitInvoice(String orderNo, String userNo, String openId) {
        // Errors are turned into a value by RxErrorHandler instead of reaching subscribe. A
        // non-null result triggers setupWindow, and a null one shows the pay dialog with an empty
        // trade number.
        subscriptions.add(ApiManager2.getInstance().updateInvoice(orderNo,userNo,openId)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        if (result!=null){
                            view.setupWindow();
                        }else {
                            view.showPayDialog("");
                        }
                    }
                }));
    }
}
