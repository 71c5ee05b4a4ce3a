/*
 * Contract between the invoice screen and its presenter: the presenter loads the invoiceable
 * amount and submits a request, then reports back through showPrice and showSubmitResult.
 */
package com.rennedex.jingkaicar.ui.invoice;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class InvoiceContract {
    public interface View2 extends BaseView {
        void showPrice(Float price);
        void showSubmitResult(String s);
    }

    public interface Presenter extends BasePresenter<View2> {
        void submitInvoice(String mobile, String deliverName, String deliverAdder, String volume, String orders_id);
        void loadInvoicePrice();
    }
}
