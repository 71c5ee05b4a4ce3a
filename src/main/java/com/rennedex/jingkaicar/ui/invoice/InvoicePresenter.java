/*
 * Drives the invoice screen. loadInvoicePrice fetches a list of floats for the current account
 * token and shows its first entry as the invoiceable amount. submitInvoice sends the form with
 * that token and reports the unwrapped reply. Both requests join one CompositeSubscription created
 * in the constructor, so detachView cancels whatever is still pending.
 */
package com.rennedex.jingkaicar.ui.invoice;

import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述："待开发票" 的presenter
 */
public class InvoicePresenter implements InvoiceContract.Presenter {

    private InvoiceContract.View2 view;
    private CompositeSubscription subscriptions;

    public InvoicePresenter() {
        // Created once per presenter rather than in attachView. Once detachView unsubscribes it,
        // RxJava's CompositeSubscription unsubscribes anything added later at once, so a detached
        // presenter starts no further requests.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(InvoiceContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitInvoice(String mobile, String deliverName, String deliverAdder, String volume, String orders_id) {
        Subscription subscription = ApiManager2.getInstance()
                .confirmOpenBill(mobile, AccountSession.getInstance().token, deliverName, deliverAdder,volume, orders_id)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        view.showSubmitResult(s);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadInvoicePrice() {
        Subscription subscription = ApiManager2.getInstance().getCarRevertDetailFloats(AccountSession.getInstance().token)
                .map(new HttpResultUnwrapper<List<Float>>())
                .onErrorReturn(new RxErrorHandler<List<Float>>())
                .subscribe(new Action1<List<Float>>() {
                    @Override
                    public void call(List<Float> floats) {
                        Float p = null;
                        // Only the first float is used: a reply of [88.5, 20.0] shows 88.5, while
                        // a null or empty list sends null, which the activity ignores.
                        if (floats != null && floats.size() > 0){
                            p = floats.get(0);
                        }
                        view.showPrice(p);
                    }
                });
        subscriptions.add(subscription);
    }
}
