/*
 * Declares the callbacks a presenter can drive on an invoice screen (a pay dialog and window
 * setup), plus a presenter type that adds nothing to BasePresenter.
 */
package com.rennedex.jingkaicar.ui.fpyjxx;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class InvoiceContract {

    public interface InvoiceView extends BaseView {

        void showPayDialog(String tradeNo);
        void setupWindow();
    }

    public interface InvoicePresenter extends BasePresenter{
    }

}
