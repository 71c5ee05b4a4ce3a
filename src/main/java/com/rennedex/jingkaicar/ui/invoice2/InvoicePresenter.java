package com.rennedex.jingkaicar.ui.invoice2;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.SearchInvoiceOrdersResponse;

import java.io.File;
import java.util.ArrayList;

public class InvoicePresenter implements InvoiceContract.Presenter {

    private InvoiceContract.View2 view;
    private rx.f.b subscriptions;

    @Override
    public void detach() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(InvoiceContract.View2 view) {
        // Must run before submitInvoice or loadOrders, which use view and subscriptions without a
        // null check.
        this.view = view;
        this.subscriptions = new rx.f.b();
    }


    @Override
    public void submitInvoice(String orderNo, String invoiceTitle, String taxCode, String invoiceEmail, String plotPhone, String invoiceAddress,  double totalInvoiceAmount, File file) {
        view.showLoading("正在提交...");
        // No HttpResultUnwrapper here, so InvoiceResultAction receives the whole HttpResult and
        // handleSubmitResult checks its code itself.
        subscriptions.a(ApiManager2.getInstance()
                .submitInvoice(  orderNo, invoiceTitle, taxCode,invoiceEmail,  plotPhone,  invoiceAddress,   totalInvoiceAmount, file)
                .d(new RxErrorHandler<HttpResult>())
                .a(InvoiceResultAction.create(this))
        );
    }


    /**
     * Package-private so InvoiceResultAction can call it. A result code of 0 shows the server
     * message as success; any other code shows an error with no text.
     */
    void handleSubmitResult(HttpResult result) {
        view.hideLoading();
        if (result.getResultCode() == 0) {
            view.showSuccess(result.getResultMsg());
        } else {
            view.showError("");
        }
    }


    public void loadOrders(){
        view.showLoading("正在加载...");
        subscriptions.a(ApiManager2.getInstance()
                .searchInvoiceOrders()
                .c(new HttpResultUnwrapper<ArrayList<SearchInvoiceOrdersResponse>>())
                .d(new RxErrorHandler<ArrayList<SearchInvoiceOrdersResponse>>())
                .a(rx.a.b.a.a())
                .a(new rx.b.b<ArrayList<SearchInvoiceOrdersResponse>>() {
                    @Override
                    public void call(ArrayList<SearchInvoiceOrdersResponse> data) {
                        // A null list calls setupWindow instead of showOrders; hideLoading runs
                        // after either branch.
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
