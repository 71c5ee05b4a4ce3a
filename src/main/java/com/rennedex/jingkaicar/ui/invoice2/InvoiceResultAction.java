package com.rennedex.jingkaicar.ui.invoice2;

import com.rennedex.jingkaicar.bean.HttpResult;

/**
 * Raw action that forwards every emitted item to InvoicePresenter; an item that is not an
 * HttpResult fails the cast.
 */
final class InvoiceResultAction implements rx.b.b {

    private final InvoicePresenter presenter;

    private InvoiceResultAction(InvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(InvoicePresenter presenter) {
        return new InvoiceResultAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleSubmitResult((HttpResult) o);
    }
}
