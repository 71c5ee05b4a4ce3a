/*
 * Declares the view and presenter pair for the invoice screen. The presenter starts the order
 * lookup and the invoice submission, and the view receives the loading, order list, success and
 * error callbacks.
 */
package com.rennedex.jingkaicar.ui.invoice2;

import com.rennedex.jingkaicar.bean.response.SearchInvoiceOrdersResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.io.File;
import java.util.ArrayList;

public class InvoiceContract {

    /**
     * These are the callbacks the presenter makes. setupWindow is called when the order lookup
     * yields no list.
     */
    public interface View2 extends BaseView {


        void setupWindow();

        void showOrders(ArrayList<SearchInvoiceOrdersResponse> data);

        void showLoading(String msg);

        void hideLoading();

        void showSuccess(String message);

        void showError(String message);
    }

    public interface Presenter extends BasePresenter<View2> {

        /**
         * All eight values, including the attached file, are handed straight to the API call.
         */
        void submitInvoice(String orderNo, String invoiceTitle, String taxCode, String invoiceEmail, String plotPhone, String invoiceAddress,  double totalInvoiceAmount, File file);
        void loadOrders();

    }

}
