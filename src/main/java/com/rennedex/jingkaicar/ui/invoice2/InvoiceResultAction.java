/*
 * Adapts the raw Action1 callback of the submit request into a call on
 * InvoicePresenter.handleSubmitResult.
 */
package com.rennedex.jingkaicar.ui.invoice2;

import com.rennedex.jingkaicar.bean.HttpResult;

import rx.functions.Action1;

final class InvoiceResultAction implements Action1 {

    private final InvoicePresenter presenter;

    private InvoiceResultAction(InvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(InvoicePresenter presenter) {
        return new InvoiceResultAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Each emitted item is cast to HttpResult, so any other type would throw
        // ClassCastException here.
        presenter.handleSubmitResult((HttpResult) o);
    }
}
